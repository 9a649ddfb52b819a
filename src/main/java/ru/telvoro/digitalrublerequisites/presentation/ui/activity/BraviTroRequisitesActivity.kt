/*
 * Hosts the requisites Compose content and ties the feature component's lifetime to this activity.
 * When navigation attaches, it hands the handler to the component's router, and on final
 * destruction it clears the component from the holder.
 */
package ru.telvoro.digitalrublerequisites.presentation.ui.activity

import android.os.Bundle

import capture.applyEdgeToEdge
import app.evbevex.BraviTroRequisitesHolder

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity

internal class BraviTroRequisitesActivity : ComposeActivity({ BraviTroRequisitesContent() }) {

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        // The component is read from the holder each time navigation attaches, so the router
        // always receives the current handler.
        val component = BraviTroRequisitesHolder.getBraviTroRequisitesComponent()
        val router = component.getRouter()

        router.attachNavigation(navigationHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it runs ahead of whatever the base class sets up there.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for a configuration change such as
        // rotation, so the component survives that case.
        if (isFinishing) {
            // The feature's component lives only as long as this activity
            BraviTroRequisitesHolder.component = null
        }
    }
}
