/*
 * Provides window styling helpers for activities. One turns on edge-to-edge drawing and, from API
 * 29, stops the system from enforcing navigation bar contrast. The other applies a transparent
 * navigation bar colour only on Xiaomi devices or on API 29 and below. It then picks light or dark
 * bar icons from the current night mode, and it treats undefined or unknown night values as light
 * mode.
 */
package ru.telvoro.brivilix3.framework.extension

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import ru.telvoro.brivilix3.R

private const val XIAOMI_DEVICE_BRAND = "xiaomi"

internal fun ComponentActivity.edge2edgeChat() {
    enableEdgeToEdge()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.setNavigationBarContrastEnforced(false)
    }
}

internal fun Activity.overrideNavigationBarColor() {
    // This returns early unless the brand is Xiaomi or the API level is 29 or lower; a non-Xiaomi
    // device on API 30 returns here unchanged.
    if (Build.MANUFACTURER.lowercase() != XIAOMI_DEVICE_BRAND && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        return
    }
    setNavigationBarColor(R.color.transparent_navbar)
}

private fun Activity.setNavigationBarColor(@ColorRes navigationBarColorRes: Int) {
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val isDarkMode = when (currentNightMode) {
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
    val window = window
    window.navigationBarColor = ContextCompat.getColor(window.context, navigationBarColorRes)
    // The divider colour setter exists only from API 28, which is why this step is guarded.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = ContextCompat.getColor(window.context, navigationBarColorRes)
    }
    // The controller picks its implementation by SDK level: 35 and up, 30 to 34, or below 30.
    val insetsController = WindowInsetsControllerCompat(window, window.decorView)

    // In light mode the bars get dark icons, and in dark mode they get light icons.
    insetsController.isAppearanceLightStatusBars = !isDarkMode
    insetsController.isAppearanceLightNavigationBars = !isDarkMode
}
