/*
 * Sends the card PIN screen's analytics events through AmplitudeActions, each under a fixed event
 * name: the screen view with no properties, a back click reported as a Card_error of type
 * pin_card, and the entry point sent as its value string.
 */
package cardpin.analytics

import ru.telvoro.businessmodel.cardpin.CardPinEntryPoint
import ru.telvoro.cardpinv2.AmplitudeActions
import ru.telvoro.cardpinv2.infrastructure.analytics.CardPinAnalyticsTracker

internal class CardPinAnalyticsTrackerImpl(
    private val amplitudeActions: AmplitudeActions
) : CardPinAnalyticsTracker {

    override fun trackScreenShown() {
        amplitudeActions.sendEvent(
            name = "Card_enter_PIN_again_view",
            mapOf()
        )
    }

    override fun trackBackClicked() {
        amplitudeActions.sendEvent(
            name = "Card_error",
            mapOf("type" to "pin_card")
        )
    }

    override fun trackEntryPoint(entryPoint: CardPinEntryPoint) {
        amplitudeActions.sendEvent(
            name = "Card_enter_PIN_view",
            mapOf("entry_point" to entryPoint.value)
        )
    }
}
