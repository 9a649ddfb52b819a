/*
 * Shows the LDP application screen in a Compose activity. When navigation attaches, it passes the
 * activity's navigation handler to the shared navigator from the LDP component holder.
 */
package ru.telvoro.ldpapplicationfacade.presentation.activity

import app.ldp.component.LdpComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.ldpapplicationfacade.presentation.screen.LdpApplicationScreen

internal class LdpApplicationActivity : ComposeActivity({ LdpApplicationScreen() }) {
    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        LdpComponentHolder.instance.navigationComponent().navigator.attachNavigationHandler(navigationHandler, true)
    }
}
