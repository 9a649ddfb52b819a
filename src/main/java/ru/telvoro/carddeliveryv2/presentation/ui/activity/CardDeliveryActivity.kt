/*
 * Hosts the card delivery flow. It takes its router and analytics handler from the component kept
 * in CardDeliveryComponentHolder. On a fresh start it opens the first screen named in the intent.
 * It hands itself to the router each time it becomes visible. When it finally finishes, it reports
 * the event and clears the held component.
 */
package ru.telvoro.carddeliveryv2.presentation.ui.activity

import android.os.Bundle

import carddelivery2.CardDeliveryComponentHolder
import carddelivery2.CardDeliveryIds
import carddelivery2.R

import util.LazyFactory

import app.capture.applyEdgeToEdge

import ru.telvoro.carddeliveryv2.infrastructure.analytics.CardDeliveryEventHandler
import ru.telvoro.carddeliveryv2.presentation.model.ScreenTypeModel
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class CardDeliveryActivity : CoreActivity(R.layout.card_delivery_act),
    NavigationHandler {

    /**
     * Resolved lazily, so the holder must already contain the component when onCreate first uses
     * the router.
     */
    private val router: Router by LazyFactory.create {
        CardDeliveryComponentHolder.INSTANCE.getCardDeliveryComponent().router
    }
    private val eventHandler: CardDeliveryEventHandler by LazyFactory.create {
        CardDeliveryComponentHolder.INSTANCE.getCardDeliveryComponent().deliveryFeature
    }

    override fun fragmentContainerId(): Int? =
        CardDeliveryIds.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Only on a fresh start, so recreating the activity does not open the start screen a
        // second time.
        if (savedInstanceState == null) {
            // Throws if the extras are missing, or if the value under screen_type_model_key is not
            // a ScreenTypeModel, so the activity cannot start without a start screen.
            router.openScreen(
                requireNotNull(intent.extras) { "Extras are null" }
                    .get("screen_type_model_key") as? ScreenTypeModel
                    ?: throw IllegalArgumentException(
                        "No value found by key: screen_type_model_key. Check argument KEY and value type"
                    )
            )
        }
    }

    override fun onVisible() {
        // Called on every visibility, so after recreation the router holds the current activity
        // instance.
        router.attachActivity(this)
    }

    override fun onDestroy() {
        // Skipped on configuration changes; only a real finish reports the event and drops the
        // component from the holder.
        if (isFinishing) {
            eventHandler.handle()
            CardDeliveryComponentHolder.INSTANCE.setCardDeliveryComponent(null)
        }
        super.onDestroy()
    }
}
