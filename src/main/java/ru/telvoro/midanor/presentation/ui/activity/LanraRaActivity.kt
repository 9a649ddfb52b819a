/*
 * Hosts the LanraRa screen on a Nav3Activity. Once navigation is ready, it fetches the LanraRa
 * component from the MidaNorComponents singleton and attaches the handler to its router. When the
 * activity finishes, it clears that component.
 */
package ru.telvoro.midanor.presentation.ui.activity

import midanor.MidaNorComponents

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import ru.telvoro.midanor.di.LanraRaComponent

import unnamed.SwitchFunction

class LanraRaActivity: Nav3Activity(SwitchFunction(27)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        // requireNotNull throws IllegalStateException if the component was not set before
        // navigation became ready.
        val component: LanraRaComponent = requireNotNull(MidaNorComponents.INSTANCE.lanraRaComponent)
        component.router.attachNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        super.onDestroy()

        // onDestroy also runs on configuration-change recreation, so checking isFinishing keeps
        // the component alive across rotation.
        if (isFinishing) {
            MidaNorComponents.INSTANCE.lanraRaComponent = null
        }
    }
}
