/*
 * Turns card-order screen and form events into named analytics events, each sent through
 * amplitudeActions.sendEvent with a flat map of string properties. Screen, account and error
 * events build their maps inline from the caller's strings. The two form events share
 * buildAnalyticsParams, so confirm and success carry the same keys for the same
 * CardDeliveryParams. Every event except the back click includes "flow_type_new" set to "true".
 */
package cardorder.analytics

import ru.telvoro.businessmodel.card.CardIssueType
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.cardorder.AmplitudeActions
import ru.telvoro.cardorder.infrastructure.analytics.CardOrderAnalyticsTracker

internal class AmplitudeCardOrderAnalytics(
    private val amplitudeActions: AmplitudeActions
) : CardOrderAnalyticsTracker {

    override fun trackScreenOpened(entryPoint: String, gpc: String, lpc: String, cardName: String) {
        amplitudeActions.sendEvent(
            "DC_Description_View",
            mapOf(
                "entry_point" to entryPoint,
                "gpc" to gpc,
                "lpc" to lpc,
                "card_name" to cardName,
                "flow_type_new" to "true"
            )
        )
    }

    /**
     * Sends an event with an empty property map, so unlike the other events it carries no
     * "flow_type_new" flag.
     */
    override fun trackBackClick() {
        amplitudeActions.sendEvent(
            "Click_TariffDownloaded",
            emptyMap()
        )
    }

    override fun trackAccountSelected(gpc: String, lpc: String, cardName: String) {
        amplitudeActions.sendEvent(
            "DC_Description_Order",
            mapOf(
                "gpc" to gpc,
                "lpc" to lpc,
                "card_name" to cardName,
                "flow_type_new" to "true"
            )
        )
    }

    /**
     * The whole payload is derived from the delivery params; trackOrderCompleted builds the
     * identical map under a different event name.
     */
    override fun trackOrderStarted(cardOrderParams: CardDeliveryParams) {
        val params = buildAnalyticsParams(cardOrderParams)
        amplitudeActions.sendEvent(
            "DC_Form_Confirm",
            params
        )
    }

    override fun trackOrderCompleted(cardOrderParams: CardDeliveryParams) {
        val params = buildAnalyticsParams(cardOrderParams)
        amplitudeActions.sendEvent(
            "DC_Form_Success",
            params
        )
    }

    override fun trackError(entryPoint: String) {
        amplitudeActions.sendEvent(
            "Opened_CardOrderWindow",
            mapOf(
                "entry_point" to entryPoint,
                "flow_type_new" to "true"
            )
        )
    }

    /**
     * Flattens delivery params into six string properties; null inputs become empty strings rather
     * than dropped keys, so the key set is always the same. Example: an existing account, DIGITAL
     * issue, no delivery point and a null product gpc give dc_card_new_account "existing",
     * card_type "digital", delivery_method "" and gpc "".
     */
    private fun buildAnalyticsParams(params: CardDeliveryParams): Map<String, String> {
        val accountType = if (params.account != null) "existing" else "new"
        // This when has no else branch, so adding a new issue type stops compilation here until it
        // is given a value.
        val cardType = when (params.issueType) {
            CardIssueType.PLASTIC -> "plastic"
            CardIssueType.DIGITAL -> "digital"
        }
        // Null is handled as its own case, so a missing delivery point maps to null and then to ""
        // below.
        val deliveryMethod = when (params.cardDeliveryPoint) {
            is CardDeliveryPoint.CustomAddress -> "courier"
            is CardDeliveryPoint.PickUp -> "pick_up"
            is CardDeliveryPoint.Branch -> "branch"
            null -> null
        }

        return mapOf(
            "dc_card_new_account" to accountType,
            "card_type" to cardType,
            "delivery_method" to (deliveryMethod ?: ""),
            "gpc" to (params.product.gpc ?: ""),
            "lpc" to (params.product.lpc ?: ""),
            "flow_type_new" to "true"
        )
    }
}
