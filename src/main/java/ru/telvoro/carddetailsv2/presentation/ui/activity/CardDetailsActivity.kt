/*
 * Hosts the card details screen and hands navigation to the feature's Router. It starts the flow
 * from intent extras on first creation, rebinds itself to the router whenever it becomes visible,
 * and releases the feature component when finishing.
 */
package ru.telvoro.carddetailsv2.presentation.ui.activity

import android.os.Bundle
import carddetails.CardDetailsComponentHolder
import carddetails.R
import edgetoedge.EdgeToEdge
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.navigation.Router
import ru.telvoro.core.view.CoreActivity

class CardDetailsActivity : CoreActivity(R.layout.carddetailsv2_activity_card_details) {

    private val routerLazy = lazy<Router> { CardDetailsComponentHolder.requireComponent().router() }

    override fun fragmentContainerId(): Int? = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.applyEdgeToEdge(this)

        super.onCreate(savedInstanceState)

        // Runs only on a fresh start; after recreation savedInstanceState is non-null, so the flow
        // is not started a second time.
        savedInstanceState ?: run {
            // Missing extras, a card id that is absent or not stored as Long, or a missing entry
            // point throw IllegalArgumentException; the action is optional and becomes null when
            // absent or of another type.
            routerLazy.value.startFlow(
                cardId = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
                    .get("bundleKeyCardIdV2") as? Long
                    ?: throw IllegalArgumentException("No value found by key: bundleKeyCardIdV2. Check argument KEY and value type"),
                entryPoint = (intent.extras ?: throw IllegalArgumentException("Extras are null"))
                    .get("bundleKeyEntryPoint") as? String
                    ?: throw IllegalArgumentException("No value found by key: bundleKeyEntryPoint. Check argument KEY and value type"),
                action = intent.extras?.get("bundleKeyAction") as? Action,
            )
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            // the screen is closed for good: clear the feature's caches and release its component
            CardDetailsComponentHolder.requireComponent().twoStageCacheFactory().clear()
            CardDetailsComponentHolder.requireComponent().myCardsCache().clear()
            CardDetailsComponentHolder.component = null
        }
        super.onDestroy()
    }

    override fun onVisible() {
        routerLazy.value.bindActivity(this)
    }
}
