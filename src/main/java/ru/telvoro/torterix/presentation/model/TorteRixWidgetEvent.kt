/*
 * Events the transactions widget emits: open a card's transaction list, open one transaction's
 * details for that card, or retry loading.
 */
package ru.telvoro.torterix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TorteRixWidgetEvent : CoreViewEvent {
    data class GoToTransactionsScreen(
        val cardId: String
    ) : TorteRixWidgetEvent()

    data class GoToTransactionDetails(
        val transactionId: String,
        val cardId: String
    ) : TorteRixWidgetEvent()

    data object RetryLoadingTransactions : TorteRixWidgetEvent()
}
