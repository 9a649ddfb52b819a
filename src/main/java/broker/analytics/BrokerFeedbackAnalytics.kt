/*
 * Sends broker feedback events to Amplitude through BrokerAppAmplitudeActions. Four of the five
 * methods send broker_feedback_sent and differ only in the button_clicked value; trackClose sends
 * broker_feedback_asked without a button.
 */
package broker.analytics

import ru.telvoro.brararel.BrokerAppAmplitudeActions
import ru.telvoro.brararel.infrastructure.analytics.BrokerAnalytics

class BrokerFeedbackAnalytics(
    private val amplitudeActions: BrokerAppAmplitudeActions
) : BrokerAnalytics {

    override fun trackScreenOpened() {
        // Each method builds its own event name and parameter map and sends them in one call;
        // every map carries the screen key.
        val event = "broker_feedback_sent"
        val params = mapOf(
            "screen" to "",
            "button_clicked" to "support"
        )
        amplitudeActions.sendEvent(event, params)
    }

    override fun trackRatingSelected() {
        val event = "broker_feedback_sent"
        val params = mapOf(
            "screen" to "",
            "button_clicked" to "dismiss"
        )
        amplitudeActions.sendEvent(event, params)
    }

    override fun trackFeedbackSent() {
        val event = "broker_feedback_sent"
        val params = mapOf(
            "screen" to "",
            "button_clicked" to "rate"
        )
        amplitudeActions.sendEvent(event, params)
    }

    override fun trackSkip() {
        val event = "broker_feedback_sent"
        val params = mapOf(
            "screen" to "",
            "button_clicked" to "later"
        )
        amplitudeActions.sendEvent(event, params)
    }

    override fun trackClose() {
        // The only event here without a button_clicked parameter.
        val event = "broker_feedback_asked"
        val params = mapOf(
            "screen" to ""
        )
        amplitudeActions.sendEvent(event, params)
    }
}
