/*
 * Reports analytics events: a call's duration in seconds with its source, and events by name.
 */
package ru.telvoro.pelmenia.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {

    fun trackCallDuration(seconds: Long, source: String)

    fun trackEvent(eventName: String)
}
