/*
 * Declares analytics callbacks for the withdrawal flow, from screen view and selection of amount,
 * currency and account through to completion, cancellation or failure.
 */
package ru.telvoro.cardless.infrastructure.analytics

interface CardlessWithdrawalAnalyticsEventHandler {
    fun trackWithdrawScreen(screen: String)
    fun trackWithdrawStarted(account: String)
    fun trackWithdrawAmount(amount: Int)
    /**
     * The currency argument is nullable here, unlike the non-null String required by
     * trackWithdrawCompleted.
     */
    fun trackCurrencySelected(currency: String?)
    fun trackAccountSelected(account: String)
    fun trackWithdrawCompleted(
        amount: Int,
        currency: String,
        statusCode: String
    )

    fun trackWithdrawCancelled()
    fun trackWithdrawFailed(statusCode: String)
}
