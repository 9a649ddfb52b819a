/*
 * Sends premium banking application events to AmplitudeActions, tagged with the entry point. Most
 * events also read the PremiumOfferState cache when they are sent. This adds the privilege count
 * and a free flag from isFree(), so the values show the cache as it is at call time, not at
 * construction.
 */
package raltaren

import app.prirelix.state.PremiumOfferState
import ru.telvoro.prirelix.AmplitudeActions
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.prirelix.infrastructure.analytics.PrireLixAnalyticsHandler
import ru.telvoro.prirelix.infrastructure.analytics.RequestRaltaRenHandler

class RaltaRenHandler(
    internal val amplitudeActions: AmplitudeActions,
    internal val entryPoint: String,
    private val cache: PremiumOfferState,
    // Вид обработчика, задаётся вызывающей стороной; на отправляемые события не влияет
    val variant: Int,
) : PrireLixAnalyticsHandler, RequestRaltaRenHandler {

    /**
     * The result is true if any free condition has a currentSum that reaches its tariffSum. For
     * example, 5000 against 3000 gives true, and 2999 against 3000 does not count. A null entity,
     * null conditions or an empty list gives false.
     */
    fun isFree(): Boolean {
        return cache.activatePremiumEntity?.freeConditions?.any {
            it.currentSum >= it.tariffSum
        } ?: false
    }

    /**
     * The scoring status is fixed to PASSED for button clicks.
     */
    override fun trackButtonClicked(buttonName: String) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Application_Screen_Button_Clicked",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "scoring_status" to ScoringStatus.PASSED,
                "button_name" to buttonName,
                "qty_privileges" to cache.premiumOfferCount,
                "is_free" to isFree(),
            )
        )
    }

    /**
     * isApplicationCreate is always sent as false here, whatever the scoring status is.
     */
    override fun trackApplicationCreated(scoringStatus: ScoringStatus) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Application_Created",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "isApplicationCreate" to false,
                "scoring_status" to scoringStatus,
                "qty_privileges" to cache.premiumOfferCount,
                "is_free" to isFree(),
            )
        )
    }

    /**
     * The isReject flag is sent under the isApplicationCreate key.
     */
    override fun trackInfoClicked(
        isReject: Boolean,
        scoringStatus: ScoringStatus,
        infoSource: String,
        infoName: String?
    ){
        // infoName may be null and is put into the properties as is.
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Info_Clicked",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "isApplicationCreate" to isReject,
                "scoring_status" to scoringStatus,
                "type_elements" to infoSource,
                "name_elements" to infoName,
                "qty_privileges" to cache.premiumOfferCount,
                "is_free" to isFree(),
            )
        )
    }

    /**
     * Error events leave out the scoring status and the cache fields.
     */
    override fun trackError(error: String) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Error",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "error" to error
            )
        )
    }

    /**
     * Like application creation, this event sends isApplicationCreate as false.
     */
    override fun trackSendApplicationClicked(scoringStatus: ScoringStatus) {
        amplitudeActions.sendEvent(
            eventType = "Premium_Banking_Send_Application_Clicked",
            eventProperties = mapOf(
                "entry_point" to entryPoint,
                "isApplicationCreate" to false,
                "scoring_status" to scoringStatus,
                "qty_privileges" to cache.premiumOfferCount,
                "is_free" to isFree(),
            )
        )
    }

}
