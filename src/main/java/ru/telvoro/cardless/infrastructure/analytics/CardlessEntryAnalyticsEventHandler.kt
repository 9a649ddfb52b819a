/*
 * Declares analytics callbacks for the entry flow, from start through submission and result to
 * error or close.
 */
package ru.telvoro.cardless.infrastructure.analytics

import ru.telvoro.businessmodel.currency.Currency

interface CardlessEntryAnalyticsEventHandler {
    fun trackEntryStarted()
    /**
     * The Currency argument is nullable, so a submission may be tracked without a currency.
     */
    fun trackEntrySubmitted(isAutoFilled: Boolean, mastercard: Currency?, accountType: String)
    fun trackEntryResult(isSuccess: Boolean)
    fun trackEntryError(statusCode: String)
    fun trackEntryClosed()

}
