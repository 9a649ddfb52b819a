/*
 * Declares a single analytics hook that receives BeldeToAnalyticsData for a screener update.
 */
package ru.telvoro.fennolia.infrastructure.analytics

import bond.analytics.BeldeToAnalyticsData

interface FennoLiaAnalytics {
    fun trackScreenerUpdate(data: BeldeToAnalyticsData)
}
