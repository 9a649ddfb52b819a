/*
 * Hosts the feature as a Nav3Activity: it gives the ready NavigationHandler to the component's
 * Router and drops TalneNorProvider's component on final destruction.
 */
package ru.telvoro.talnenor.presentation.ui.activity

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity
import animation.tooling.ComparatorFactory
import app.talnenor.TalneNorProvider

class TalneNorActivity : Nav3Activity(ComparatorFactory(2)) {
    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        TalneNorProvider.getTalneNorComponent2()
            .getRouter().setNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // isFinishing is false during configuration changes such as rotation, so the component
        // survives those.
        if (isFinishing) {
            // Release the feature component once the activity is finished for good
            TalneNorProvider.talneNorComponent = null
        }

        super.onDestroy()
    }
}
