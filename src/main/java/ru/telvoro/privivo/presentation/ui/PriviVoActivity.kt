/*
 * Hosts the PriviVo flow inside a fragment container and gets its Router lazily from the holder's
 * component. onCreate turns on edge-to-edge before calling super, then opens the start screen.
 * Each onVisible call passes the activity to the router. A destroy that happens while the activity
 * is finishing clears the holder's component.
 */
package ru.telvoro.privivo.presentation.ui

import android.os.Bundle
import peldeno.PriviVoHolder
import peldeno.PriviVoIds
import peldeno.PriviVoLayouts
import app.activity.EdgeToEdgeHelper
import util.LazyFactory
import ru.telvoro.privivo.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity

class PriviVoActivity : CoreActivity(PriviVoLayouts.account_arrest_activity) {
    /**
     * The router is resolved on first access, so PriviVoHolder must be able to supply a component
     * by the time onCreate runs.
     */
    val router: Router by LazyFactory.createLazy { PriviVoHolder.instance.getPriviVoComponent().getRouter() }
    override fun onVisible() {
        router.openFrom(this)
    }
    override fun fragmentContainerId(): Int? = PriviVoIds.containerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)
        router.openStart()
    }

    override fun onDestroy() {
        // Drop the module's component once the flow is really over
        if (isFinishing) {
            PriviVoHolder.componentHolder = null
        }
        super.onDestroy()
    }
}
