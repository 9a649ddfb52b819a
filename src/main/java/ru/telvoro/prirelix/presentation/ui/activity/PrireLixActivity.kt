/*
 * Hosts MainContent inside a Nav3Activity and hands the navigation handler to the feature router
 * once navigation is ready. The held component is dropped when the activity finishes.
 */
package ru.telvoro.prirelix.presentation.ui.activity

import app.ixmeza.PrireLixComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

internal class PrireLixActivity : Nav3Activity(
    content = { MainContent() }
) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        // Router navigation calls depend on this handler, so they only work after this callback
        // has run.
        PrireLixComponentHolder.getComponent().getRouter().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // The component lives only while this activity is not finishing
        if(isFinishing) PrireLixComponentHolder.setComponent(null)
        super.onDestroy()
    }
}
