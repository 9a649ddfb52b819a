/*
 * Hosts the Pelbezo navigation, hands its NavigationHandler to the router and drops the stored
 * component once the activity finishes.
 */
package ru.telvoro.pelbezo.presentation.ui.activity

import app.premium.PelbeZoHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class PelbeZoActivity : Nav3Activity<PelbeZoRoot>({ Home }) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        PelbeZoHolder.privilegeComponent
            .router
            .setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated after a configuration change, so the
        // component survives rotation.
        if (isFinishing) PelbeZoHolder.storedComponent = null
        super.onDestroy()
    }

}
