/*
 * Hosts PelveToBox as Compose content and, on each navigation attach, passes the new handler to
 * the router taken from the provider's component.
 */
package ru.telvoro.pelveto.presentation.ui.activity

import pelveto.PelveToProvider

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

class PelveToActivity : ComposeActivity({ PelveToBox(it) }) {

    override fun onNavigationAttached(
        navigationHandler: NavigationHandler,
    ) {
        PelveToProvider.getPelveToComponent()
            .getRouter()
            .setNavigationHandler(navigationHandler)
    }
}
