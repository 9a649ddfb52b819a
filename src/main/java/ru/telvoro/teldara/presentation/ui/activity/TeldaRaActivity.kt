/*
 * Hosts the feature's Navigation 3 screens, passes their handler to the router held by
 * ContainerHolder's component, and clears that component when the activity finishes.
 */
package ru.telvoro.teldara.presentation.ui.activity

import lambdas.LambdaDispatcher
import premiumbenefitimpl.ContainerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class TeldaRaActivity : Nav3Activity(LambdaDispatcher(15)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        ContainerHolder.getComponent().getRouter()
            .setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated for a configuration change, so the
        // component survives rotation and is cleared only on a real finish.
        if (isFinishing) {
            // Drop the cached feature component once the flow is closed for good
            ContainerHolder.componentInstance = null
        }
        super.onDestroy()
    }
}
