package ru.telvoro.norleren.presentation.ui.activity

import app.norleren.resources.NorlerenComponentHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.Nav3Activity

/**
 * Standalone Activity for the Norleren module.
 *
 * Uses [ru.telvoro.core.view.Nav3Activity].
 *
 * Lifecycle:
 * 1. [onNavigationReady]: router.attachNavigationHandler(navHandler).
 * 2. onDestroy -> clean up the component in the holder when the activity is finishing.
 */
internal class NorlerenActivity : Nav3Activity({}) {

    override fun onNavigationReady(navigationHandler: NavigationHandler) {
        // Runs for each activity instance. Because the component is cleared only on finish, a
        // recreated activity gives its handler to the component's router.
        NorlerenComponentHolder.obtainComponent("").getRouter().attachNavigationHandler(navigationHandler)
    }

    override fun onDestroy() {
        // Only a finishing activity drops the component. A configuration change keeps it for the
        // next instance.
        if (isFinishing) {
            NorlerenComponentHolder.component = null
        }
        super.onDestroy()
    }
}
