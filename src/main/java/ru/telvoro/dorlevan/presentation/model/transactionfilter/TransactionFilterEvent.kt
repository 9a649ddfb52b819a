/*
 * Defines the closed set of user actions the transaction filter screen can send, each a
 * CoreViewEvent. Objects cover actions without data, while data classes carry a card or account id
 * or the chosen operation type value.
 */
package ru.telvoro.dorlevan.presentation.model.transactionfilter

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity

/**
 * Being sealed, a when over these events can be exhaustive, so adding a subtype breaks such a when
 * until it handles it.
 */
sealed interface TransactionFilterEvent : CoreViewEvent {

    /**
     * As data objects, argument-free events are single instances with a readable toString, so
     * repeated clicks yield equal events.
     */
    data object BackClick : TransactionFilterEvent

    data object ReloadProductsClick : TransactionFilterEvent

    data object ResetClick : TransactionFilterEvent

    data object ShowClick : TransactionFilterEvent

    data class CardClick(val id: Long) : TransactionFilterEvent

    data class AccountClick(val id: Long) : TransactionFilterEvent

    data object SelectDatesClick : TransactionFilterEvent

    data object CurrentMonthClick : TransactionFilterEvent

    data object PreviousMonthClick : TransactionFilterEvent

    data object CurrentYearClick : TransactionFilterEvent

    data object ClearDatesClick : TransactionFilterEvent

    data object AmountClick : TransactionFilterEvent

    data object WithoutTransfersClick : TransactionFilterEvent

    data object BetweenOwnAccountsClick : TransactionFilterEvent

    data object ExcludedFromStatisticsClick : TransactionFilterEvent

    data class OperationTypeFilterClick(val value: OperationTypeFilterEntity) : TransactionFilterEvent
}
