package ru.telvoro.fennolia.infrastructure.analytics

import bond.analytics.BeldeToAnalyticsData

internal interface FennoLiaAnalytics {
    fun trackScreenerUpdate(data: BeldeToAnalyticsData)
}
