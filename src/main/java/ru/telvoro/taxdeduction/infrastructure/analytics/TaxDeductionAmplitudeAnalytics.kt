package ru.telvoro.taxdeduction.infrastructure.analytics

/**
 * Amplitude analytics tracker for tax deduction screens.
 */
interface TaxDeductionAmplitudeAnalytics {

    /**
     * Tracks screen view event.
     */
    fun trackScreenView()

    /**
     * Tracks back navigation click.
     */
    fun trackBackClick()
}
