package ru.telvoro.transferbyphonewidget.infrastructure.analytics

/**
 * Analytics of the transfer-by-phone widget.
 */
interface ValnoDexAmplitudeAnalytics {
    /** Reports that the widget was opened while SBP transfers are not allowed. */
    fun trackScreenOpened()
}
