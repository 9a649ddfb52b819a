/*
 * Turns the activity lifecycle stream into one signal: each time a stopped activity is reported to
 * it, it invokes the supplied dispatcher with no arguments. The other six callbacks do nothing.
 */
package app.geo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.dispatch3.LambdaDispatcher

class ActivityStopListener(
    private val callback: LambdaDispatcher
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // ignore
    }

    override fun onActivityStarted(activity: Activity) {
        // ignore
    }

    override fun onActivityResumed(activity: Activity) {
        // ignore
    }

    override fun onActivityPaused(activity: Activity) {
        // ignore
    }

    /**
     * This is the only callback that acts. It fires once for every activity stop, so several
     * activities stopping in turn give several invocations.
     */
    override fun onActivityStopped(activity: Activity) {
        callback.invoke()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // ignore
    }

    override fun onActivityDestroyed(activity: Activity) {
        // ignore
    }

}
