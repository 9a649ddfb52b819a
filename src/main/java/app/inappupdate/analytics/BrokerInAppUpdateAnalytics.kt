/*
 * Sends analytics events through amplitudeActions for the three in-app update callbacks. Showing
 * the prompt sends a view event with no properties. The other two callbacks send one shared click
 * event.
 */
package app.inappupdate.analytics

import ru.telvoro.inappupdate.BrokerAppAmplitudeActions
import ru.telvoro.inappupdate.infrastructure.InAppUpdateAnalytics

class BrokerInAppUpdateAnalytics(
    private val amplitudeActions: BrokerAppAmplitudeActions,
) : InAppUpdateAnalytics {
    /**
     * Sends the same event name as logUpdateStarted, so receivers can tell the two apart only by
     * button_clicked being later rather than update.
     */
    override fun logUpdateFailed() {
        amplitudeActions.sendEvent(
            eventName = "broker_update_clicked",
            properties = mapOf("button_clicked" to "later"),
        )
    }

    override fun logUpdateShown() {
        amplitudeActions.sendEvent(
            eventName = "broker_update_view",
            properties = mapOf(),
        )
    }

    override fun logUpdateStarted() {
        amplitudeActions.sendEvent(
            eventName = "broker_update_clicked",
            properties = mapOf("button_clicked" to "update"),
        )
    }
}
