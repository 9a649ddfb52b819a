/*
 * Hosts the card PIN flow in a single fragment container. It takes the router from the component,
 * and on first creation passes it the card id, PAN and entry point read from the launch intent.
 */
package ru.telvoro.cardpinv2.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import app.capture.applyEdgeToEdge
import cardpin.api.CardPinComponent
import cardpin.api.R
import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.cardpinv2.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity

class CardPinActivity : CoreActivity(R.layout.cardpin_v2_act) {

    private val router: Router = CardPinComponent.get().router()

    override fun fragmentContainerId(): Int? = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied before super.onCreate runs.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The navigation bar contrast flag exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // Runs only on first creation, so recreation does not open the PIN screen a second time.
        if (savedInstanceState == null) {
            // Each extra is required: a missing one throws IllegalArgumentException, and a value
            // of the wrong type fails the cast.
            val icdbId = (intent.extras?.get("SET_PIN_ICDB_ID")
                ?: throw IllegalArgumentException("No value found by key: SET_PIN_ICDB_ID")) as Long
            val cardPan = (intent.extras?.get("SET_PIN_CARD_PAN")
                ?: throw IllegalArgumentException("No value found by key: SET_PIN_CARD_PAN")) as String
            val entryPoint = (intent.extras?.get("ENTRY_POINT")
                ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT")) as CardPinEntryPoint
            router.openCardPin(icdbId, cardPan, entryPoint)
        }
    }

    /**
     * The router is handed this activity each time it becomes visible.
     */
    override fun onVisible() {
        router.attachActivity(this)
    }
}
