/*
 * Declares event tracking by name, with either one string value or two boolean flags.
 */
package ru.telvoro.qrscanner.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {

    fun trackEvent(eventName: String, eventValue: String)

    fun trackEventWithFlags(
        eventName: String,
        eventValueFlag: Boolean,
        secondEventValueFlag: Boolean,
    )
}
