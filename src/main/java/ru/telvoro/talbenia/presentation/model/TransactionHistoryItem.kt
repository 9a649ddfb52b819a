/*
 * Models the rows of a transaction history list: date labels, operation rows and a loading-more
 * marker.
 */
package ru.telvoro.talbenia.presentation.model

import ru.telvoro.talbenia.domain.entity.InputTransactionEntity

sealed class TransactionHistoryItem {
    data class Date(val label: String) : TransactionHistoryItem()

    data class Operation(
        val preview: TransactionPreview,
        val isSelected: Boolean = false,
        val base: InputTransactionEntity? = null,
    ) : TransactionHistoryItem()

    /**
     * A singleton object, so every loading row is the same instance.
     */
    object LoadingMore : TransactionHistoryItem()
}
