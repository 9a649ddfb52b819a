package ru.telvoro.brivilix3.framework.extension

import android.app.Activity
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Build
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import ru.telvoro.brivilix3.di.component.SessionComponent
import ru.telvoro.brivilix3.di.component.SessionScopedComponent

/**
 * Replaces any existing arguments bundle; bundleOf throws for value types a Bundle cannot hold.
 * Returns the same fragment for chaining.
 */
fun <T : Fragment> T.applyArguments(vararg pairs: Pair<String, Any?>) = apply {
    arguments = bundleOf(*pairs)
}

/**
 * requireActivity throws when the fragment is not attached; the component is looked up by
 * application context.
 */
val Fragment.sessionComponent: SessionComponent
    get() = SessionScopedComponent.get(requireActivity().applicationContext)

@Suppress("DEPRECATION")
fun Activity.setChatSystemBarsColors(
    @ColorRes statusBarColorRes: Int,
    @ColorRes navigationBarColorRes: Int,
) {
    // Получим текущий uiMode конфигурации:
    val uiMode = resources.configuration.uiMode and UI_MODE_NIGHT_MASK

    // Определим тему по uiMode
    val isLightTheme = when (uiMode) {
        UI_MODE_NIGHT_UNDEFINED ->
            // Если система возвращает UNDEFINED, выбираем light
            true

        UI_MODE_NIGHT_NO ->
            // Явно указана светлая тема
            true

        UI_MODE_NIGHT_YES ->
            // Явно указана тёмная тема
            false

        else ->
            // На всякий случай считаем light (хотя сюда по идее не попадём)
            true
    }
    // Установим цвет StatusBar и NavigationBar через Window
    val window = this.window

    window.statusBarColor = ContextCompat.getColor(window.context, statusBarColorRes)

    window.navigationBarColor = ContextCompat.getColor(window.context, navigationBarColorRes)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Available from API 28 only; the divider gets the same color as the navigation bar.
        window.navigationBarDividerColor = ContextCompat.getColor(window.context, navigationBarColorRes)
    }
    // Установим цвета иконок системных баров темный или светлый, в зависимости от isLightTheme
    WindowInsetsControllerCompat(window, window.decorView).apply {
        // A light theme gets dark icons so they stay readable on light bars; night mode gets light
        // icons.
        isAppearanceLightStatusBars = isLightTheme
        isAppearanceLightNavigationBars = isLightTheme
    }
}

val AppCompatActivity.sessionComponent: SessionComponent
    get() = SessionScopedComponent.get(applicationContext)
