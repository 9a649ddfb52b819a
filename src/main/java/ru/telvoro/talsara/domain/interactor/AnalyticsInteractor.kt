/*
 * Declares the analytics contract: setting a user id, tracking events with parameter maps, and
 * starting, ending or resetting a session. The typed track methods each accept only one
 * AnalyticsEvent subtype, so the compiler limits which events each method takes. trackErrorEvent
 * pairs an error event with a native form event.
 */
package ru.telvoro.talsara.domain.interactor

import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent

interface AnalyticsInteractor {
    fun setUserId(userId: String)
    /**
     * params defaults to an empty map, so callers may pass only the event.
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any> = emptyMap())
    fun trackScreenEvent(event: AnalyticsEvent.XSellCatalogEvent, params: Map<String, Any>)
    fun trackActionEvent(event: AnalyticsEvent.MeetingEvent, params: Map<String, Any>)
    fun trackStepEvent(event: AnalyticsEvent.ErrorEvent, params: Map<String, Any>)
    fun trackErrorEvent(
        event: AnalyticsEvent.ErrorEvent,
        nativeFormEvent: AnalyticsEvent.NativeFormEvent,
        code: Int?,
        message: String
    )

    fun startSession()
    fun endSession()
    fun resetSession()
}
