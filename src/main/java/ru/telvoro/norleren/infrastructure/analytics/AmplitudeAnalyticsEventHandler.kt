/*
 * Declares analytics hooks for the transfer flow: integer-valued events, back and next clicks, and
 * link clicks.
 */
package ru.telvoro.norleren.infrastructure.analytics

interface AmplitudeAnalyticsEventHandler {
    fun trackAmountEntered(value: Int)
    fun trackCategorySelected(value: Int)
    fun trackTransferSent(value: Int)
    fun trackError(value: Int)
    fun trackBackClick()
    fun trackNextClick()
    fun trackLinkClick(link: String)
}
