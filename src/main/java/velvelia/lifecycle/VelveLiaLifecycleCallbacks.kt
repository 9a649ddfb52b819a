/*
 * Hooks the VelveLia presenter and router into every activity of the application. On creation, the
 * fragment callbacks are registered on fragment activities, and the presenter's onOkClick is
 * called for any activity. On each resume the router is attached to that activity; the remaining
 * lifecycle events do nothing.
 */
package velvelia.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import velvelia.notification.VelveLiaPresenterImpl
import ru.telvoro.velveliaV2.presentation.navigation.Router
import ru.telvoro.velveliaV2.presentation.presenter.VelveLiaPresenter

internal class VelveLiaLifecycleCallbacks(
    fragmentCallbacks: VelveLiaFragmentCallbacks,
    private val router: Router,
    presenter: VelveLiaPresenterImpl
) : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks = fragmentCallbacks
    private val presenter: VelveLiaPresenter = presenter

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        with(activity as? FragmentActivity) {
            // Passing true registers recursively, so fragments nested inside other fragments are
            // reported too; activities that are not a FragmentActivity are skipped by the safe
            // calls.
            this?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks,true)
        }
        // Runs for every created activity, including ones without a fragment manager.
        presenter.onOkClick()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Called on every resume, so the router receives whichever activity resumed most recently.
        router.attachActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
