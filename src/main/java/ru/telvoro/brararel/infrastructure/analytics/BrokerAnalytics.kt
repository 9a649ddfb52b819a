/*
 * Tracking calls for screen opening, closing, rating choice, skipping and sent feedback.
 */
package ru.telvoro.brararel.infrastructure.analytics

interface BrokerAnalytics {

    fun trackScreenOpened()
    fun trackClose()

    fun trackRatingSelected()
    fun trackSkip()

    fun trackFeedbackSent()
}
