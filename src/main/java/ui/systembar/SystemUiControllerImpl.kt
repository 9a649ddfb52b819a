/*
 * Sets the status and navigation bar colors and icon appearance for a window. The inner controller
 * exists only when a window was given, so with a null window neither the controller nor any window
 * property is touched. Each setter passes darkIcons to the controller, then writes the color
 * converted by y_2.u.
 */
package ui.systembar

import android.os.Build
import android.view.View
import android.view.Window
import com.google.accompanist.systemuicontroller.SystemUiController
import j3.s_2
import j3.y_2
import app.window.u1_2

public class SystemUiControllerImpl(
    private val view: View,
    private val window: Window?,
) : SystemUiController {

    private val controller = window?.let { u1_2(view, it) }

    // Sets the navigation bar color and icon appearance.
    override fun c(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: Function1<s_2, s_2>,
    ) {
        controller?.a(darkIcons)
        window?.let { safeWindow ->
            if (Build.VERSION.SDK_INT >= 29) {
                // Applied only on API 29 and above.
                safeWindow.isNavigationBarContrastEnforced = true
            }
            safeWindow.navigationBarColor = y_2.u(
                when {
                    // When dark icons are requested and controller?.a?.x() is not true, the color
                    // goes through the transform, for example defaultTransform; otherwise the raw
                    // color is used.
                    darkIcons && controller?.a?.x() != true ->
                        transformColorForLightContent(s_2(color)).a

                    else -> color
                }
            )
        }
    }

    override fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: Function1<s_2, s_2>,
    ) {
        controller?.b(darkIcons)
        window?.statusBarColor = y_2.u(
            when {
                // Same choice as for the navigation bar, but it checks controller?.a?.y() instead.
                darkIcons && controller?.a?.y() != true ->
                    transformColorForLightContent(s_2(color)).a

                else -> color
            }
        )
    }
}
