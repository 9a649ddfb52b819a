/*
 * Sends quick action analytics events through the injected Amplitude actions. trackEvent reports a
 * click with the action key and personalization flag, while flush sends a transfer started event
 * with fixed type and entry point values.
 */
package quickactions.analytics

import ru.telvoro.quickactions.AmplitudeActions
import ru.telvoro.quickactions.infrastructure.analytics.AmplitudeAnalyticsEventHandler

class AmplitudeAnalyticsHandlerImpl(
    private val amplitudeActions: AmplitudeActions
) : AmplitudeAnalyticsEventHandler {
    override fun trackEvent(actionKey: String, isPersonalizationEnabled: Boolean) {
        val params = mapOf(
            "personalization_enabled" to isPersonalizationEnabled,
            "action_key" to actionKey
        )
        amplitudeActions.sendEvent("Fourth_Action_Click", params)    }

    /**
     * Sends the event with constant parameters and no input.
     */
    override fun flush() {
        val params = mapOf(
        "type" to "me2me_funding",
        "entry_point" to "main_screen"
        )
        amplitudeActions.sendEvent("Transfer_Started", params)
    }

}
