/*
 * Declares analytics tracking for named events and for named screen views.
 */
package ru.telvoro.brarera.infrastructure

interface AmplitudeAnalyticsEventHandler {
    fun trackEvent(eventName: String)
    fun trackScreen(eventName: String)
}
