/*
 * Contract for tracking named analytics events, each flagged primary or not, and for flushing
 * them.
 */
package ru.telvoro.quickactions.infrastructure.analytics

public interface AmplitudeAnalyticsEventHandler {
    public fun trackEvent(eventName: String, primary: Boolean)
    public fun flush()
}
