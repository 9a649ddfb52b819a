/*
 * Reports analytics events carrying a card-blocking flag, and screen impressions.
 */
package ru.telvoro.garronia.infrastructure.analytics

interface CardOperationAnalyticTracker {

    fun trackEvent(eventType: String, blockCard: Boolean)

    fun trackScreenShown()
}
