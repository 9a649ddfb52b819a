package ru.telvoro.valnovia.infrastructure.analytics

import app.analytics13.AnalyticsScreen

/**
 * Analytics contract with flow lifecycle callbacks for start, success, failure and cancel, screen
 * open and close hooks, and error tracking by a nullable screen and an integer code. It also has
 * switches to enable or clear analytics; the logging and event-sending calls are suspend.
 */
interface ValnoViaAnalyticsManager {
    fun onFlowStarted()
    suspend fun logStep(): Any?
    suspend fun logResult(): Any?
    fun trackError(screen: AnalyticsScreen?, errorCode: Int)
    fun onFlowSucceeded()
    fun onFlowFailed()
    fun onFlowCancelled()

    fun onScreenOpened()
    fun onScreenClosed()
    fun setBiometricsAvailable(isAvailable: Boolean)
    suspend fun trackEvent(eventName: String): Any?

    fun setAnalyticsEnabled(enabled: Boolean)
    fun clearAnalytics()
    suspend fun sendFlowEvent(): Any?
}
