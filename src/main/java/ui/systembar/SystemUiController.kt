/*
 * Defines the scrim color, the default color transform and a composable that returns a remembered
 * SystemUiControllerImpl for the current view and a window found from it.
 */
package ui.systembar

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogWindowProvider
import app.brokerage.y0_2
import j3.y_2
import color.space.d_2

/**
 * Built by y_2.b from the float components 0, 0, 0 and 0.3.
 */
val scrimColor: Long = y_2.b(0f, 0f, 0f, 0.3f, d_2.e)

val defaultTransform = ContrastColorTransform

@Composable
public fun rememberSystemUiController(
    window: Window? = findWindow(view = y0_2.f.current),
): SystemUiControllerImpl {
    val view = y0_2.f.current
    // Keyed on both view and window, so a change in either creates a new controller.
    return remember(view, window) {
        SystemUiControllerImpl(view, window)
    }
}

/**
 * Checks a dialog's window first, then unwraps the ContextWrapper chain until an Activity; returns
 * null when no Activity is found.
 */
private fun findWindow(view: View): Window? {
    (view.parent as? DialogWindowProvider)?.window?.let {
        return it
    }

    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context.window
        }

        context = context.baseContext
    }
    return null
}
