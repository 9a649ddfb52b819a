/*
 * Declares analytics logging for screen views, tab events, errors with their cause, session start,
 * and order and trade data.
 */
package ru.telvoro.brinenor.infrastructure.analytics

import analytics2.OrderAnalyticData
import analytics2.StartOrderAnalyticData

interface BrineNorAmplitudeAnalytics {
    fun logScreenView(source: String?)
    fun logEvent(tab: String?)
    fun logError(screen: String, name: String, reason: Throwable)
    fun logSessionStart()
    fun logOrderEvent(data: StartOrderAnalyticData)
    fun logTradeEvent(data: OrderAnalyticData)
}
