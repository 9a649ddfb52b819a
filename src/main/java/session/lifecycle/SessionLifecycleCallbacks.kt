/*
 * Uses activity lifecycle events to decide when single sign-on is turned on for an expired
 * session. Every creation runs a check marked as the first; a resume runs a later check only when
 * the content view is already laid out and the token cache is valid. Otherwise it defers to a
 * layout listener.
 */
package session.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import app.service.TokenCache
import ru.telvoro.session.AppActions
import ru.telvoro.session.SsoActions

class SessionLifecycleCallbacks(
    private val appActions: AppActions,
    private val ssoActions: SsoActions,
    internal val sessionManager: TokenCache) : Application.ActivityLifecycleCallbacks {

    /**
     * Acts only when the cache is expired and appActions reports the session neither active nor
     * available here; isFirstCheck becomes the enabled flag, so a later check passes false.
     */
    fun checkSessionState(activity: Context, isFirstCheck: Boolean) {
        if (sessionManager.isExpired()
            && !appActions.isSessionActive()
            && !appActions.isAvailable(activity)) {
            ssoActions.setSsoEnabled(isFirstCheck)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        checkSessionState(activity, true)
    }

    override fun onActivityResumed(activity: Activity) {
        val contentView: View = activity.findViewById(android.R.id.content)
        // A view still awaiting layout is not checked now; the activity is handed to an
        // ActivityLayoutListener added to that view instead.
        if (contentView.isLaidOut && !contentView.isLayoutRequested) {
            if (sessionManager.valid) {
                checkSessionState(activity, false)
            }
        } else {
            contentView.addOnLayoutChangeListener(
                ActivityLayoutListener(this@SessionLifecycleCallbacks, activity)
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
