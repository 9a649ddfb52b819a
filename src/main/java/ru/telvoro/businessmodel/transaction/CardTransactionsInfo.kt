/*
 * Two flags for whether a card has any transactions and any with cashback; empty() sets both
 * false.
 */
package ru.telvoro.businessmodel.transaction

data class CardTransactionsInfo(
    val hasTransactions: Boolean,
    val hasTransactionsWithCashback: Boolean,
) {
    companion object {
        fun empty(): CardTransactionsInfo = CardTransactionsInfo(
            hasTransactions = false,
            hasTransactionsWithCashback = false
        )
    }
}
