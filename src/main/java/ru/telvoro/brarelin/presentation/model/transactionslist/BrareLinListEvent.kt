/*
 * Defines the closed set of transactions-list events; because the interface is sealed, a when over
 * them needs no else branch.
 */
package ru.telvoro.brarelin.presentation.model.transactionslist

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BrareLinListEvent : CoreViewEvent {

    /**
     * Wraps a TransactionTypeFilterEvent so it can be sent as a BrareLinListEvent.
     */
    @JvmInline
    value class TransactionFilterAppliedEvent (val event: TransactionTypeFilterEvent) : BrareLinListEvent

    data object EraseFiltersClickEvent : BrareLinListEvent

    data class ItemClickEvent(val key: String, val itemIndex: Int) : BrareLinListEvent

    data object BackClickEvent : BrareLinListEvent

    data object AmountChipsClickEvent : BrareLinListEvent

    data object OperationChipsClickEvent : BrareLinListEvent
}
