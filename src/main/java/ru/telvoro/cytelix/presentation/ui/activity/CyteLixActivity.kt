/*
 * Navigation host activity. When attached to a window, it binds itself to the shared component's
 * activity binder. When destroyed for good, it clears that component. It turns intent extras into
 * routes for the component's router.
 */
package ru.telvoro.cytelix.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ui.resources.CyteLixComponents
import routes.BundleRouteMapper
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.cytelix.presentation.navigation.Route

class CyteLixActivity : Nav3Activity(fun () {
    enqueue()
    }) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CyteLixComponents.INSTANCE.cyteLixComponent2.activityBinder.bind(activity = this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because isFinishing is false during recreation, such as a configuration change, the
        // component survives it.
        if (isFinishing) {
            CyteLixComponents.INSTANCE.cyteLixComponent2 = null
        }
    }

    override fun onIntentReceived(shouldHandle: Boolean, intent: Intent?) {
        val extras: Bundle? = intent?.extras
        // Intents without extras, or calls with shouldHandle false, are ignored.
        if (shouldHandle && extras != null) {
            val route: Route = BundleRouteMapper.toRoute(bundle = extras)
            CyteLixComponents.INSTANCE.cyteLixComponent2.router.navigateTo(route = route)
        }
    }
}
