/*
 * Hosts the feature's screens in R.id.container, gets its Router from the component that
 * EvbeToHolder supplies, and clears that component when the activity is destroyed.
 */
package ru.telvoro.evbeto.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.notifications.EvbeToHolder
import evbeto.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.evbeto.presentation.navigation.Router
import ru.telvoro.evbeto.presentation.navigation.RouterHandler

class EvbeToActivity : CoreActivity(R.layout.evbeto_act), RouterHandler {

    override fun fragmentContainerId(): Int? =
        R.id.container

    private val router: Router =
        EvbeToHolder.obtainComponent().getRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // This runs only on first creation, because after recreation the restored fragments
        // already show the screen and opening the card again would stack a duplicate.
        if (savedInstanceState == null) {
            // If the card_key extra is missing, the card id is 0.
            router.openCard(intent.getLongExtra("card_key", 0))
        }
    }

    override fun onVisible() {
        // This is called on every onVisible, so after recreation the router is given the new
        // activity instance rather than the destroyed one.
        router.bindActivity(this)
    }

    override fun onDestroy() {
        // Releases the feature component held for this flow
        EvbeToHolder.component = null
        super.onDestroy()
    }
}
