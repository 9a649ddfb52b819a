/*
 * Keeps one floating view on the content root of the resumed activity while the app is in the
 * foreground and takes it off again on pause or background. Activity callbacks are registered only
 * between onAppForeground and onAppBackground, so no view appears outside that window. The view's
 * position is carried from one view to the next through savedXPosition and savedYPosition. These
 * are read back from the view on each removal and passed to the next view created. Tapping the
 * view routes to PelmeNiaActivity.
 */
package app.pelmenia

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import ru.telvoro.pelmenia.infrastructure.lifecyclecallbacks.PelmeNiaLifecycleCallbacks
import ru.telvoro.pelmenia.presentation.navigation.Router
import ru.telvoro.pelmenia.presentation.ui.activity.PelmeNiaActivity
import ru.telvoro.pelmenia.presentation.ui.customview.PelmeNiaFloatingView

class PelmeNiaFloatingManager(
    private val application: Application,
    internal val router: Router,
) : PelmeNiaLifecycleCallbacks, Application.ActivityLifecycleCallbacks {

    private var floatingView: PelmeNiaFloatingView? = null
    private var contentView: ViewGroup? = null

    /**
     * floatingView is still null when these initializers run, so the position starts at 250 and
     * 400 until a first view has been removed.
     */
    private var savedXPosition = floatingView?.savedXPosition ?: FLOATING_VIEW_DEFAULT_X_POSITION
    private var savedYPosition = floatingView?.savedYPosition ?: FLOATING_VIEW_DEFAULT_Y_POSITION

    override fun onAppForeground() {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onAppBackground() {
        application.unregisterActivityLifecycleCallbacks(this)
        // Also takes off a view that is still attached, so none is left behind once callbacks
        // stop.
        removeFloatingView()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Its unused
    }

    override fun onActivityStarted(activity: Activity) {
        // Its unused
    }

    override fun onActivityResumed(activity: Activity) {
        // No view is added over PelmeNiaActivity, the screen a tap on the view leads to.
        if (activity is PelmeNiaActivity) {
            return
        }

        // The view goes into the activity's standard content frame; the later !! uses rely on that
        // frame being found.
        contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // Each resume builds a new view from the last saved position rather than reusing an old
        // one.
        floatingView = PelmeNiaFloatingView(
            onFloatingClick = { router.toPelmeNiaActivity() },
            savedXPosition,
            savedYPosition,
            context = contentView!!.context,
        )
        contentView!!.addView(floatingView)
    }

    override fun onActivityPaused(activity: Activity) {
        // A paused activity loses its view; the next resumed one gets a fresh view.
        if (floatingView != null && contentView != null) {
            removeFloatingView()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Its unused
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Its unused
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Its unused
    }

    /**
     * Reads the view's current position before removing it, so the next view starts where this one
     * was; for example, a view left at x 300 makes the next onActivityResumed pass 300. Does
     * nothing when no content view is held.
     */
    fun removeFloatingView() {
        contentView?.apply {
            savedXPosition = floatingView?.savedXPosition ?: FLOATING_VIEW_DEFAULT_X_POSITION
            savedYPosition = floatingView?.savedYPosition ?: FLOATING_VIEW_DEFAULT_Y_POSITION
            removeView(floatingView)

            // Clearing both references makes a repeated call a no-op until the next resume.
            floatingView = null
            contentView = null
        }
    }
}

private const val FLOATING_VIEW_DEFAULT_X_POSITION = 250
private const val FLOATING_VIEW_DEFAULT_Y_POSITION = 400
