/*
 * User actions the block-transactions screen sends up: going back, two whole-list answers, and
 * choosing a single transaction row.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BlockTransactionsEvent : CoreViewEvent {

    data object BackClick : BlockTransactionsEvent
    data object AllTransactionsMineClick : BlockTransactionsEvent
    data object NotMyTransactionsClick : BlockTransactionsEvent
    /**
     * Carries the tapped row model itself rather than an index.
     */
    data class TransactionSelected(val item: BlockTransactionsState.TransactionItemModel.TransactionModel) :
        BlockTransactionsEvent
}
