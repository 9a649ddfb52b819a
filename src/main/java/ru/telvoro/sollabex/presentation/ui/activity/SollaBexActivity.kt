/*
 * Hosts the flow's fragments in one container and hands navigation to a router taken from a shared
 * component holder, sending it to the start screen on creation.
 */
package ru.telvoro.sollabex.presentation.ui.activity

import android.os.Bundle
import app.bravitro.create.SollaBexActivityLayout
import app.bravitro.create.SollaBexComponentHolder
import app.bravitro.create.SollaBexIds
import app.capture.applyEdgeToEdge
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.sollabex.presentation.navigation.Router

class SollaBexActivity :
    CoreActivity(SollaBexActivityLayout.sollabex_act) {

    override fun fragmentContainerId(): Int? = SollaBexIds.rootFragmentContainer

    /**
     * Read when the activity is constructed, so the holder's component must be available by then.
     */
    private val router: Router = SollaBexComponentHolder.INSTANCE
        .sollaBexComponent.getRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation with a saved state.
        router.openStart()
    }

    override fun onVisible() {
        router.bindActivity(this)
    }
}
