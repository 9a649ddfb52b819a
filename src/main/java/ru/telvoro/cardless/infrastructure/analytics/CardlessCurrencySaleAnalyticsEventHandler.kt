/*
 * Declares analytics callbacks for the currency sale flow, covering screen view, amount entry,
 * currency change, confirmation, completion, failure and cancellation.
 */
package ru.telvoro.cardless.infrastructure.analytics

import ru.telvoro.businessmodel.currency.Currency

interface CardlessCurrencySaleAnalyticsEventHandler {
    fun trackSaleScreen(saleScreen: String)
    fun trackSaleStarted()
    fun trackAmountEntered(amount: Int)
    fun trackCurrencyChanged()
    fun trackSaleConfirmed()
    /**
     * Amounts are Int while the rate is Double, and the currency pair is a free-form String.
     */
    fun trackSaleCompleted(
        mastercard: Currency,
        sendAmount: Int,
        rate: Double,
        currencyPair: String
    )

    fun trackSaleFailed(error: String)
    fun trackSaleCancelled()
}
