/*
 * Sends analytics events for the premium banking ghost application through AmplitudeActions. Every
 * event is tagged with the entry point given at construction, plus the status, button name or
 * error text passed by the caller.
 */
package raltaren

import ru.telvoro.prirelix.AmplitudeActions
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.infrastructure.analytics.PremiumGhostOfferEventHandler

class PremiumGhostOfferAnalytics(
    internal val entryPoint: String,
    internal val amplitudeActions: AmplitudeActions,
) : PremiumGhostOfferEventHandler {

    override fun trackGhostStatus(scoringStatus: ScoringStatus) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Ghost_Application_Status",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "scoring_status" to scoringStatus
            )
        )
    }

    /**
     * The scoring status is always sent as PASSED here, whatever the real status is.
     */
    override fun trackGhostButtonClicked(buttonName: String) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Ghost_Application_Status_Clicked",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "scoring_status" to ScoringStatus.PASSED,
                "button_name" to buttonName
            )
        )
    }

    /**
     * Unlike the other two events, the error event carries only the entry point and the error
     * text.
     */
    override fun trackGhostError(error: String) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Ghost_Error",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "error" to error
            )
        )
    }

}
