package ru.telvoro.sydetia.infrastructure.analytics

interface SydeTiaAnalyticsEventHandler {
    fun trackScreenOpened()
    fun trackCloseAccountClick()
    fun trackCloseAccountConfirmed()
    fun trackSaveAccountClick()

    fun trackBackClick()

    /**
     * Generic event for anything without a dedicated method; name and value cannot be null.
     */
    fun trackEvent(name: String, value: String)

    fun trackCloseAccountSuccess()

    fun trackSaveAccountSuccess()
}
