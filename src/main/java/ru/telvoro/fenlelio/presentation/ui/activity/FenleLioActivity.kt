/*
 * Activity that builds its navigation with NavigationFactory(25) and, once Nav3Activity reports
 * that navigation is ready, passes the handler to the router of the FenleLio component.
 */
package ru.telvoro.fenlelio.presentation.ui.activity

import fenlelio.FenleLioComponentHolder
import navigation.NavigationFactory
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

class FenleLioActivity : Nav3Activity(NavigationFactory(25)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        // Each call forwards the handler to setNavigationHandler.
        FenleLioComponentHolder.getComponent()
            .getRouter()
            .setNavigationHandler(navigationHandler)
    }
}
