/*
 * Activity built on Nav3Activity: when navigation is ready it gives the handler to
 * OpenAccountHolder's router, and on final destruction clears the holder's component.
 */
package ru.telvoro.fenrovik.presentation.ui.activity

import fenrovik.impl.OpenAccountHolder
import navhost.NavEntryFactory
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

internal class FenroVikActivity : Nav3Activity(NavEntryFactory(13)) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        OpenAccountHolder.getController().getRouter().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Release the flow's component once the activity is really going away
        if (isFinishing) {
            OpenAccountHolder.component = null
        }
        super.onDestroy()
    }
}
