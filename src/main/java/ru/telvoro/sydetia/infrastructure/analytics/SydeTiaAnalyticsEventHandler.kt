package ru.telvoro.sydetia.infrastructure.analytics

interface SydeTiaAnalyticsEventHandler {
    fun trackScreenOpened()
    fun trackCloseAccountClick()
    fun trackCloseAccountConfirmed()
    fun trackSaveAccountClick()

    fun trackBackClick()

    /**
     * Generic event for anything without a dedicated method; the text may be null.
     */
    fun trackEvent(triggerType: String, text: String?)

    fun trackCloseAccountSuccess()

    fun trackSaveAccountSuccess()
}
