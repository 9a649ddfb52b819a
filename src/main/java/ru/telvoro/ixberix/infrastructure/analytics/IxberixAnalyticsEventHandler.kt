package ru.telvoro.ixberix.infrastructure.analytics

internal interface IxberixAnalyticsEventHandler {
    /**
     * Non-suspending, so callers can report the result without a coroutine.
     */
    fun trackAutoUpdateResult(success: Boolean)
}
