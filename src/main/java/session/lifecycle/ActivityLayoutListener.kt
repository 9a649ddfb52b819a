package session.lifecycle

import android.app.Activity
import android.view.View

/**
 * One-shot layout listener for [SessionLifecycleCallbacks.onActivityResumed]: once the content view
 * has been laid out it removes itself and runs the resume check (only while the token cache is
 * valid, as on the laid-out path of onActivityResumed).
 */
internal class ActivityLayoutListener(
    private val callbacks: SessionLifecycleCallbacks,
    private val activity: Activity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        if (callbacks.sessionManager.valid) {
            callbacks.checkSessionState(activity, false)
        }
    }
}
