/*
 * Forwards analytics calls to AmplitudeActions.sendEvent: plain events go with no parameters,
 * while trackScreen sends one fixed confirm-closing event carrying the closing method.
 */
package app.analytics15

import ru.telvoro.brarera.AmplitudeActions
import ru.telvoro.brarera.infrastructure.AmplitudeAnalyticsEventHandler

class AmplitudeAnalyticsHandler(
    private val amplitudeActions: AmplitudeActions
) : AmplitudeAnalyticsEventHandler {

    override fun trackEvent(event: String) {
        amplitudeActions.sendEvent(eventName = event, eventParams = emptyMap())
    }

    override fun trackScreen(
        closingMethod: String
    ) {
        // Only closingMethod varies between calls, under key "closing_method".
        amplitudeActions.sendEvent(
            eventName = "click_confirm_the_closing_btn",
            eventParams = mapOf("closing_method" to closingMethod)
        )
    }
}
