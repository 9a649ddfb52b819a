/*
 * Hosts a Compose screen and forwards each attached NavigationHandler to the router from
 * AuthAction's component.
 */
package ru.telvoro.syridor.presentation.ui.activity

import signing.AuthAction

import app.budget.viewmodel.StateMapperFunction

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class EvvoLixDetailsActivity : ComposeActivity(StateMapperFunction(18)) {
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // Looks the component up on every attach, so the router gets each new handler.
        AuthAction.Companion.component().router().attachNavigationHandler(navigationHandler)
    }
}
