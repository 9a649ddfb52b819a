/*
 * Turns card-screen callbacks from CalviRiaEventHandler into Amplitude events. Each override picks
 * an event name, builds a string-to-string property map and passes both to
 * amplitudeActions.sendEvent in a single call. No state is kept between calls, so the order of
 * calls does not matter. Every map carries card_id, productName and mainCardType, and the private
 * cardTypeName extension derives mainCardType from the virtual-card flag. Most events also add the
 * constant card_design "3.1" and the currency.
 */
package calviria.analytics

import ru.telvoro.calviria.AmplitudeActions
import ru.telvoro.calviria.infrastructure.analytics.CalviRiaEventHandler

class CalviRiaAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions
) : CalviRiaEventHandler {

    /**
     * Sends the requisites-hide click event tagged screen=card; apart from the event name, the
     * payload is the same as trackCopy's.
     */
    override fun trackScreenOpen(
        cardId: String,
        productName: String,
        currency: String,
        isVirtualCard: Boolean
    ) {
        amplitudeActions.sendEvent(
            "Corporate_card_requisites_hide_click",
            mapOf(
                "card_id" to cardId,
                "card_design" to "3.1",
                "mainCardType" to isVirtualCard.cardTypeName(),
                "productName" to productName,
                "currency" to currency,
                "screen" to "card"
            )
        )
    }

    /**
     * Sends the set-PIN click with entry_point main_screen; trackTransaction with
     * isSettingPin=true sends the same event name with entry_point card, so only entry_point tells
     * the two sources apart.
     */
    override fun trackButtonClick(
        cardId: String,
        productName: String,
        currency: String,
        isVirtualCard: Boolean
    ) {
        amplitudeActions.sendEvent(
            "Corporate_card_set_PIN_click",
            mapOf(
                "card_id" to cardId,
                "card_design" to "3.1",
                "mainCardType" to isVirtualCard.cardTypeName(),
                "productName" to productName,
                "currency" to currency,
                "entry_point" to "main_screen"
            )
        )
    }

    override fun trackCopy(
        cardId: String,
        productName: String,
        currency: String,
        isVirtualCard: Boolean
    ) {
        amplitudeActions.sendEvent(
            "Corporate_card_requisites_click",
            mapOf(
                "card_id" to cardId,
                "card_design" to "3.1",
                "mainCardType" to isVirtualCard.cardTypeName(),
                "productName" to productName,
                "currency" to currency,
                "screen" to "card"
            )
        )
    }

    /**
     * Lighter payload than its siblings: no card_design and no currency, only card id, card type
     * and product.
     */
    override fun trackToggle(
        cardId: String,
        productName: String,
        isVirtualCard: Boolean
    ) {
        amplitudeActions.sendEvent(
            "Corporate_card_block_click",
            mapOf(
                "card_id" to cardId,
                "mainCardType" to isVirtualCard.cardTypeName(),
                "productName" to productName
            )
        )
    }

    /**
     * Sends the card-view event with the caller's status string; no other event in this class
     * carries status.
     */
    override fun trackError(
        cardId: String,
        status: String,
        currency: String,
        productName: String,
        isVirtualCard: Boolean
    ) {
        amplitudeActions.sendEvent(
            "Corporate_card_view",
            mapOf(
                "card_id" to cardId,
                "card_design" to "3.1",
                "status" to status,
                "mainCardType" to isVirtualCard.cardTypeName(),
                "currency" to currency,
                "productName" to productName
            )
        )
    }

    override fun trackTransaction(
        cardId: String,
        productName: String,
        currency: String,
        isVirtualCard: Boolean,
        isSettingPin: Boolean
    ) {
        // A true flag selects the set-PIN event and false the change-PIN event; e.g.
        // isSettingPin=false for a plastic card gives Corporate_card_change_PIN_click with
        // mainCardType "plastic".
        val eventName = if (isSettingPin) {
            "Corporate_card_set_PIN_click"
        } else {
            "Corporate_card_change_PIN_click"
        }

        amplitudeActions.sendEvent(
            eventName,
            mapOf(
                "card_id" to cardId,
                "card_design" to "3.1",
                "mainCardType" to isVirtualCard.cardTypeName(),
                "productName" to productName,
                "currency" to currency,
                "entry_point" to "card"
            )
        )
    }

    /**
     * Maps the virtual-card flag to a property value: true gives "virtual", false gives "plastic".
     */
    private fun Boolean.cardTypeName(): String = if (this) "virtual" else "plastic"
}
