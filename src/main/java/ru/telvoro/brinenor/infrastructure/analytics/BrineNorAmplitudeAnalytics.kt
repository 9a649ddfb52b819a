package ru.telvoro.brinenor.infrastructure.analytics

import analytics2.OrderAnalyticData
import analytics2.StartOrderAnalyticData

/**
 * No method returns a value or suspends, so logging never blocks the caller.
 */
interface BrineNorAmplitudeAnalytics {
    fun logScreenView(screenName: String)
    fun logEvent(eventName: String)
    /**
     * throwable may be null.
     */
    fun logError(tag: String, message: String, throwable: Throwable?)
    fun logSessionStart()
    fun logOrderEvent(event: OrderAnalyticData)
    fun logTradeEvent(event: StartOrderAnalyticData)
}
