/*
 * Forwards activity resume and pause callbacks to one of two delegates, chosen by the public
 * constructor used to build the observer. With lifecycle actions, resume calls pauseEvents and
 * pause calls resumeEvents, each with the activity's simple class name. With a screenshot taker,
 * resume passes the activity and pause passes null. Every other callback does nothing.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker
import ru.telvoro.otpv2.ActivityLifecycleActions

/**
 * The delegate is typed as Any, but only the two public constructors can set it, so each when
 * below matches exactly one branch.
 */
class ActivityLifecycleObserver private constructor(private val delegate: Any) :
    Application.ActivityLifecycleCallbacks {

    constructor(lifecycleActions: ActivityLifecycleActions) : this(lifecycleActions as Any)

    constructor(screenshotTaker: ScreenshotTaker) : this(screenshotTaker as Any)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        when (delegate) {
            is ActivityLifecycleActions -> delegate.pauseEvents(activity.javaClass.simpleName)
            is ScreenshotTaker -> delegate.takeScreenshot(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (delegate) {
            is ActivityLifecycleActions -> delegate.resumeEvents(activity.javaClass.simpleName)
            is ScreenshotTaker -> delegate.takeScreenshot(null)
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

}
