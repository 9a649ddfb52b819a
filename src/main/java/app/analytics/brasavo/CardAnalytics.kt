/*
 * Reports interactions with the invest box view to analytics. Each override sends exactly one
 * event through analyticsActions.sendEvent, with a fixed event name and a parameter map. The class
 * keeps no state, so calls may come in any order and any number of times. Every event except the
 * one from trackFaqClick carries "screen" = "invest_box_view". Three methods share the event
 * "broker_info_invest_box_clicked" and differ only in "type": "how_works", "faq" or "legal".
 */
package app.analytics.brasavo

import ru.telvoro.jalraria.AnalyticsActions
import ru.telvoro.jalraria.infrastructure.analytics.BrasaVoCardAnalytics

internal class CardAnalytics(
    private val analyticsActions: AnalyticsActions
) : BrasaVoCardAnalytics {

    /**
     * Sends "broker_close_invest_box_clicked". Keys are put in order, so a flag whose lower-cased
     * key is "screen" or "type" replaces that fixed value. Two flags that differ only in case
     * leave the one iterated last. Example: isEmpty false and {"Active" to true} give
     * screen=invest_box_view, type=not_empty, active=true.
     */
    override fun trackCardShown(meldaLiaState: Map<String, Boolean>, isEmpty: Boolean) {
        analyticsActions
            .sendEvent(
                event = "broker_close_invest_box_clicked",
                params = buildMap<String, Any> {
                    put("screen", "invest_box_view")
                    put("type", if (isEmpty) "empty" else "not_empty")
                    // Each auto-savings flag is sent under its lower-cased key
                    meldaLiaState.forEach { (key, value) -> put(key.lowercase(), value) }
                }
            )
    }

    override fun trackScreenOpened() {
        analyticsActions
            .sendEvent(
                event = "broker_info_invest_box_clicked",
                params = mapOf(
                    "type" to "how_works",
                    "screen" to "invest_box_view",
                )
                )
    }

    /**
     * isNotEmpty has the opposite sense of isEmpty in trackCardShown: true maps to "not_empty".
     * source is sent unchanged.
     */
    override fun trackCardAction(source: String, isNotEmpty: Boolean) {
        analyticsActions
            .sendEvent(
                event = "broker_invest_box_view",
                params = mapOf(
                    "screen" to "invest_box_view",
                    "type" to if (isNotEmpty) "not_empty" else "empty",
                    "source" to source
                )
            )
    }

    override fun trackCloseClick() {
        analyticsActions
            .sendEvent(
                event = "broker_info_invest_box_clicked",
                params = mapOf(
                    "type" to "faq",
                    "screen" to "invest_box_view"
                )
            )
    }

    /**
     * This is the only event here tagged with screen "close_invest_box", and it has no type.
     */
    override fun trackFaqClick() {
        analyticsActions
            .sendEvent(
                event = "broker_close_invest_box_confirm_clicked",
                params = mapOf("screen" to "close_invest_box")
            )
    }

    override fun trackHowItWorksClick() {
        analyticsActions
            .sendEvent(
                event = "broker_transfer_invest_box_clicked",
                params = mapOf("screen" to "invest_box_view")
            )
    }

    override fun trackBackClick() {
        analyticsActions
            .sendEvent(
                event = "broker_info_invest_box_clicked",
                params = mapOf(
                    "type" to "legal",
                    "screen" to "invest_box_view"
                )
            )
    }

    /**
     * Sends the interaction event with type "sell"; trackRetryClick also sends type "sell", but
     * under a different event name.
     */
    override fun trackLegalInfoClick() {
        analyticsActions
            .sendEvent(
                event = "broker_interaction_continue_tap",
                params = mapOf("screen" to "invest_box_view", "type" to "sell")
            )
    }

    /**
     * Carries only the screen parameter, with no type.
     */
    override fun trackWithdrawClick() {
        analyticsActions
            .sendEvent(
                event = "broker_withdraw_completed",
                params = mapOf("screen" to "invest_box_view")
            )
    }

    override fun trackTopUpClick() {
        analyticsActions
            .sendEvent(
                event = "broker_withdraw_invest_box_clicked",
                params = mapOf("screen" to "invest_box_view")
            )
    }

    override fun trackRetryClick() {
        analyticsActions
            .sendEvent(
                event = "broker_interact_invest_box_started",
                params = mapOf(
                    "screen" to "invest_box_view",
                    "type" to "sell"
                )
            )

    }
}
