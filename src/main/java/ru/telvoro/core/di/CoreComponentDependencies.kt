/*
 * Declares what an app subclass must provide to CoreApplication: named shared preferences,
 * language switching, a composable renderer and a context.
 */
package ru.telvoro.core.di

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable

interface CoreComponentDependencies {
    fun getSharedPreferences(name: String): SharedPreferences

    fun setLanguage(context: Context, language: String)

    @Composable
    fun renderComposable(value: Any, content: @Composable (Any) -> Unit)

    val context: Context
}
