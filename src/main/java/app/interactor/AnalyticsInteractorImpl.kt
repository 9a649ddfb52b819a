/*
 * Builds parameter maps for analytics events and routes them through trackEvent, which sends every
 * event to analytics.trackEvent and also sends every non-SubmitEvent to the AmplitudeActions in
 * analytics.first. startSession and endSession send one status event only while the count from
 * loadStoredCount is low enough, then increment the counter in the AnalyticsStorage behind
 * analyticsRepository.first.
 */
package app.interactor

import app.api4.DelegatingAdapter
import app.common.result.MultiRoleHolder
import ru.telvoro.talsara.AmplitudeActions
import ru.telvoro.talsara.data.storage.AnalyticsStorage
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent

class AnalyticsInteractorImpl(
    val analyticsRepository: DelegatingAdapter,
    val analytics: MultiRoleHolder) : AnalyticsInteractor {
    /**
     * The caller's map is copied, so it is never modified. The version key overrides any caller
     * value with the same key.
     */
    override fun trackScreenEvent(event: AnalyticsEvent.XSellCatalogEvent, params: Map<String, Any>) {
        val copy = params?.toMutableMap()?.apply {
            put("native_delivery_status_screen_version", "1.2")
        } ?: mapOf("native_delivery_status_screen_version" to "1.2")
        trackEvent(event, copy)
    }

    override fun trackActionEvent(event: AnalyticsEvent.MeetingEvent, params: Map<String, Any>) {
        val copy = params?.toMutableMap()?.apply {
            put("native_delivery_status_screen_version", "1.2")
        } ?: mapOf("native_delivery_status_screen_version" to "1.2")
        trackEvent(event, copy)
    }

    override fun resetSession() {
        // Only sends ADD_MEETING_TO_CALENDAR; no stored state is cleared here.
        trackEvent(AnalyticsEvent.MeetingEvent.ADD_MEETING_TO_CALENDAR)
    }

    override fun trackErrorEvent(
        event: AnalyticsEvent.ErrorEvent,
        viewEvent: AnalyticsEvent.NativeFormEvent,
        exceptionStatusCode: Int?,
        exceptionDescription: String
    ) {
        // Values are strings: status code 404 becomes "404", and a null code leaves responseCode
        // out.
        val map = mutableMapOf<String, String>().apply {
            put("screen", viewEvent.eventValue)
            exceptionStatusCode?.let {
                put("responseCode", it.toString())
            }
            exceptionDescription?.let {
                put("responseMessage", it)
            }
        }
        trackEvent(event, map)
    }

    override fun startSession() {
        val counter = analyticsRepository.loadStoredCount()
        // Sends only while the stored count is 0, and then always with num_try "1".
        if (counter == 0) {
            trackEvent(AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_LOADED_EVENT, mapOf("num_try" to (counter + 1).toString()))
            // The counter is read again from storage and incremented; a missing value counts as 0
            // and is saved as 1.
            val storage = analyticsRepository.first as AnalyticsStorage
            storage.saveCounter((storage.getCounter() ?: 0) + 1)
        }
    }

    override fun endSession() {
        val counter = analyticsRepository.loadStoredCount()
        // Counts 0, 1 and 2 send num_try "1" to "3"; a count of 3 or more sends nothing.
        if (counter < 3) {
            trackEvent(AnalyticsEvent.MeetingEvent.APPLICATION_STATUS_LOADED_EVENT, mapOf("num_try" to (counter + 1).toString()))
            val storage = analyticsRepository.first as AnalyticsStorage
            storage.saveCounter((storage.getCounter() ?: 0) + 1)
        }
    }

    override fun trackStepEvent(event: AnalyticsEvent.ErrorEvent, params: Map<String, Any>) {
        val copy = params.toMutableMap()
        // Both fixed keys override any caller value with the same key.
        copy["native_delivery_status_screen_version"] = "1.2"
        copy["flow_type"] = "new_delivery_status"
        trackEvent(event, copy)
    }

    override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        // Submit events skip AmplitudeActions; all other events are sent there before
        // analytics.trackEvent.
        if (event is AnalyticsEvent.SubmitEvent) {
            analytics.trackEvent(event.eventValue, params)
        } else {
            (analytics.first as AmplitudeActions).sendEvent(event.eventValue, params)
            analytics.trackEvent(event.eventValue, params)
        }
    }

    override fun setUserId(applicationId: String) {
        // The id is not stored here; it is sent as lead_id in an ON_SUBMIT event.
        trackEvent(AnalyticsEvent.SubmitEvent.ON_SUBMIT, mapOf("lead_id" to applicationId))
    }
}
