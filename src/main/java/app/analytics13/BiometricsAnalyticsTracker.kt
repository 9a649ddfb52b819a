/*
 * Reports biometric-authorization screen and flow events to two sinks. Named tracker events, some
 * with parameters, go through myTrackerActions. The suspend methods post step-and-status records
 * through loggingRepository.sendEvent and must be called from a coroutine. Each override sends
 * exactly one event. The only thing kept is the context holder, which trackError uses to turn a
 * string resource id into text.
 */
package app.analytics13

import android.content.Context
import app.documents.upload.EventSenderRepositoryImpl
import app.utils.lazyFactory
import ru.telvoro.valnovia.di.MyTrackerActions
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager

class BiometricsAnalyticsTracker(
    val context: Context,
    val myTrackerActions: MyTrackerActions,
    val loggingRepository: EventSenderRepositoryImpl,
) : ValnoViaAnalyticsManager {

    private val contextLazy = lazyFactory { context }

    override suspend fun trackEvent(message: String?) {
        loggingRepository.sendEvent(
            eventName = BiometricsLogStep.VERIFICATION_SUCCESS,
            result = if (message.isNullOrBlank().not()) BiometricsLogStatus.SUCCESS else BiometricsLogStatus.ERROR,
            errorMessage = message
        )
    }

    override fun onScreenOpened() {
        myTrackerActions.trackEvent("New_authorization_biometrics_entrance_view")
    }

    override fun onScreenClosed() {
        myTrackerActions.trackEvent("New_authorization_biometrics_offer_view")
    }

    override fun onFlowStarted() {
        myTrackerActions.trackEvent("New_authorization_biometrics_info_check")
    }

    override fun trackError(errorScreenCaller: AnalyticsScreen, messageId: Int) {
        // messageId must be a string resource id, because Context.getString throws
        // Resources.NotFoundException for an unknown id and then no event is sent. The text is
        // resolved in the device's current language, so the same error can be reported with
        // different wording on different devices.
        val errorText = contextLazy.value.getString(messageId)
        // The error text goes in the "error" parameter. The calling screen's analyticScreenName
        // goes in "previous_page", so the event records both what failed and where.
        myTrackerActions.sendEvent(
            "New_authorization_biometrics_error",
            mapOf(
                "error" to errorText,
                "previous_page" to errorScreenCaller.analyticScreenName
            )
        )
    }

    override fun onFlowSucceeded() {
        myTrackerActions.trackEvent("New_authorization_biometrics_add_data_view")
    }

    override fun onFlowCancelled() {
        myTrackerActions.trackEvent("New_authorization_biometrics_updating_data_view")
    }

    override fun onFlowFailed() {
        myTrackerActions.trackEvent("New_authorization_biometrics_how_to_fix")
    }

    override fun setBiometricsAvailable(available: Boolean) {
        // The flag is inverted before sending. available = true sends data_errors = "false", and
        // available = false sends data_errors = "true".
        myTrackerActions.sendEvent(
            "New_authorization_biometrics_check_data_view",
            mapOf("data_errors" to (!available).toString())
        )
    }

    /**
     * Always logs OFFER_SIGN with SUCCESS and no error message. No argument can change the status.
     */
    override suspend fun sendFlowEvent() {
        loggingRepository.sendEvent(
            eventName = BiometricsLogStep.OFFER_SIGN,
            result = BiometricsLogStatus.SUCCESS,
            errorMessage = null
        )
    }

    /**
     * Picks one of two event names from the flag. Nothing is stored, so the flag affects only this
     * single event.
     */
    override fun setAnalyticsEnabled(enabled: Boolean) {
        myTrackerActions.trackEvent(
            if (enabled) {
                "New_authorization_biometrics_entrance_app"
            } else {
                "New_authorization_biometrics_download_app"
            }
        )
    }

    override fun clearAnalytics() {
        myTrackerActions.trackEvent("New_authorization_biometrics_entrance_denied")
    }

    override suspend fun logStep() {
        loggingRepository.sendEvent(
            eventName = BiometricsLogStep.DATA_ACCEPTED,
            result = BiometricsLogStatus.ERROR,
            errorMessage = null
        )
    }

    /**
     * Uses the same DATA_ACCEPTED step as logStep and differs only in sending SUCCESS instead of
     * ERROR.
     */
    override suspend fun logResult() {
        loggingRepository.sendEvent(
            eventName = BiometricsLogStep.DATA_ACCEPTED,
            result = BiometricsLogStatus.SUCCESS,
            errorMessage = null
        )
    }
}
