/*
 * Reports analytics events for opening a transaction and for changing period or status filters.
 */
package ru.telvoro.torterix.infrastructure.analytics

interface TorteRixEventHandler {

    fun trackTransactionOpened(
        transactionCategory: String?,
        merchantName: String?,
        isCashback: Boolean,
    )

    fun trackFilterChanged(
        periodClicked: Boolean,
        hasStatus: Boolean,
    )
}
