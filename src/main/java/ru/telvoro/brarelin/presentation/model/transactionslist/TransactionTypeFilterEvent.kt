/*
 * Two filter events over transaction types: Apply wraps the selected set, and Erase is a single
 * object with no data.
 */
package ru.telvoro.brarelin.presentation.model.transactionslist

import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity

sealed interface TransactionTypeFilterEvent {

    @JvmInline
    value class Apply(val filters: Set<TransactionTypeEntity>) : TransactionTypeFilterEvent

    object Erase : TransactionTypeFilterEvent
}
