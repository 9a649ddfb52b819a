/*
 * Waits for a view to attach to a window, then registers the activity's window token with
 * SidecarCompat. The activity is held weakly so the listener does not keep it alive. Registration
 * is skipped silently if the activity is gone or no token is available.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.window.compat

import android.app.Activity
import android.view.View
import androidx.window.layout.adapter.sidecar.SidecarCompat
import java.lang.ref.WeakReference

internal class WindowTokenListener(
    val sidecarCompat: SidecarCompat,
    activity: Activity
) : View.OnAttachStateChangeListener {
    val activityRef = WeakReference(activity)

    override fun onViewAttachedToWindow(v: View) {
        // Removing the listener before any early return means even an attach that finds no
        // activity or token ends the listening, so registration is attempted at most once.
        v.removeOnAttachStateChangeListener(this)
        val activity = activityRef.get()
        val window = activity?.window
        val token = if (activity != null && window != null) window.attributes?.token else null
        val nonNullActivity = activity ?: return
        val nonNullToken = token ?: return
        sidecarCompat.register(nonNullToken, nonNullActivity)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Do nothing
    }
}
