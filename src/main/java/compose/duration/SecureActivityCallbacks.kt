/*
 * Connects the activity lifecycle to secure-window control. When an activity is created, the
 * supplied fragment callbacks are registered if it is a FragmentActivity. On each resume, that
 * activity's window goes to the controller, so its current secure state follows whichever activity
 * is in front.
 */
package compose.duration

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.telvoro.security.securecontentpolicy.WindowHolder

class SecureActivityCallbacks(
    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks,
    windowHolder: SecureContentPolicyController
) : Application.ActivityLifecycleCallbacks {
    private val windowHolder: WindowHolder = windowHolder

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        windowHolder.setWindow(activity.window)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
