/*
 * Declares analytics events for screen opens, button clicks, info opens and shown errors, each
 * taking one parameter object.
 */
package ru.telvoro.valdetor.infrastructure.analytics

import app.valdetor.analytics.ValdeTorAnalyticsParams

interface ValdeTorAnalyticsTracker {
    fun trackScreenOpened(params: ValdeTorAnalyticsParams)

    fun trackButtonClick(params: ValdeTorAnalyticsParams)

    fun trackInfoOpened(params: ValdeTorAnalyticsParams)

    fun trackErrorShown(params: ValdeTorAnalyticsParams)
}
