/*
 * Writes breadcrumb lines to the Crashlytics log naming each resumed activity and fragment class.
 * Registered as activity lifecycle callbacks, it registers itself with each resumed
 * FragmentActivity's fragment manager so that fragment resumes are logged too; every other
 * callback does nothing.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

public class CrashlyticsLifecycleLogger(
) : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit

    /**
     * Activities that are not a FragmentActivity are only logged, because the as? cast yields null
     * and registration is skipped.
     */
    override fun onActivityResumed(activity: Activity) {
        val key = "Activity: ${activity::class.java.simpleName}"
        FirebaseCrashlytics.getInstance().log(key)

        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(this, true)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    /**
     * Reached through the registration in onActivityResumed, whose true flag also reports nested
     * child fragments.
     */
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        val key = "Fragment: ${f::class.java.simpleName}"
        FirebaseCrashlytics.getInstance().log(key)
    }
}
