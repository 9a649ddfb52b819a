/*
 * Styles the status bar and navigation bar of one window while a lifecycle is started, and puts
 * back the look the bars had before. On ON_START it records each bar's current color and icon
 * appearance and applies the requested style. On ON_STOP it re-applies what it recorded. A bar
 * whose requested style is Unspecified is neither recorded nor changed. Navigation bar changes
 * always go through applyNavigationBarStyle, so the scrim rule applies both when styling and when
 * restoring.
 */
package systembar.ui

import android.os.Build
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

class SystemBarController(
    private val window: Window,
    private val statusBarStyle: SystemBarStyle,
    private val navigationBarStyle: SystemBarStyle
) : LifecycleEventObserver {
    /**
     * Built once per controller, and used both to set and to read back the light-icon appearance
     * of each bar.
     */
    private val insetsController = WindowInsetsControllerCompat(window, window.decorView)
    /**
     * Holds a meaningful value only after ON_START has run with a specified statusBarStyle, and
     * ON_STOP reads it only under that same condition.
     */
    private var savedStatusBarStyle = SystemBarStyle.Unspecified
    private var savedNavigationBarStyle = SystemBarStyle.Unspecified

    /**
     * Sets the icon appearance first, then reads it back, so the scrim decision reflects what the
     * insets controller actually reports.
     */
    private fun applyNavigationBarStyle(style: SystemBarStyle) {
        val isDark = style.darkIcons
        val backgroundColor = style.color

        insetsController.setAppearanceLightNavigationBars(isDark)

        // True only when dark icons were requested but the controller still reports a non-light
        // navigation bar after the set call.
        val scrimsEnabled =
            isDark && !insetsController.isAppearanceLightNavigationBars

        // 16L is the packed value of an unspecified color: the bar color is left as it is
        if (backgroundColor != 16L) {
            val originalBgColor = backgroundColor
            @Suppress("NAME_SHADOWING") val backgroundColor =
                if (scrimsEnabled && Color(originalBgColor.toULong()).alpha == 1f) {
                    Color(lightScrimColor.toULong()).compositeOver(Color(originalBgColor.toULong())).value.toLong()
                } else {
                    originalBgColor
                }

            window.navigationBarColor = Color(backgroundColor.toULong()).toArgb()
            // navigationBarDividerColor exists only from API 28, so older devices get just the bar
            // color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.navigationBarDividerColor = Color(backgroundColor.toULong()).toArgb()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (statusBarStyle != SystemBarStyle.Unspecified) {
                    // The window's ARGB int is packed into a Compose color value so it has the
                    // same form as a requested style's color.
                    savedStatusBarStyle = SystemBarStyle(
                        Color(window.statusBarColor).value.toLong(),
                        insetsController.isAppearanceLightStatusBars
                    )

                    insetsController.setAppearanceLightStatusBars(
                        statusBarStyle.darkIcons
                    )

                    val backgroundColor = statusBarStyle.color
                    if (backgroundColor != 16L) {
                        window.statusBarColor = Color(backgroundColor.toULong()).toArgb()
                    }
                }

                if (navigationBarStyle != SystemBarStyle.Unspecified) {
                    savedNavigationBarStyle = SystemBarStyle(
                        Color(window.navigationBarColor).value.toLong(),
                        insetsController.isAppearanceLightNavigationBars
                    )

                    // Recording has to happen before this call, or the saved style would capture
                    // the new look instead of the previous one.
                    applyNavigationBarStyle(navigationBarStyle)
                }
            }

            Lifecycle.Event.ON_STOP -> {
                if (statusBarStyle != SystemBarStyle.Unspecified) {
                    insetsController.setAppearanceLightStatusBars(
                        savedStatusBarStyle.darkIcons
                    )

                    val backgroundColor = savedStatusBarStyle.color
                    if (backgroundColor != 16L) {
                        window.statusBarColor = Color(backgroundColor.toULong()).toArgb()
                    }
                }

                if (navigationBarStyle != SystemBarStyle.Unspecified) {
                    // The saved style takes the same path as a requested one, so the scrim check
                    // runs again on the restored color.
                    applyNavigationBarStyle(savedNavigationBarStyle)
                }
            }

            else -> Unit
        }
    }
}
