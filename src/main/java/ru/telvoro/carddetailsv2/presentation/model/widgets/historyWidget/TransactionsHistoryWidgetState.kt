package ru.telvoro.carddetailsv2.presentation.model.widgets.historyWidget

import androidx.compose.runtime.Immutable

/**
 * Виджет списка операций по карте.
 */
@Immutable
sealed interface TransactionsHistoryWidgetState {

    /** Данные для вывода */
    data class Visible(val cardId: Long) : TransactionsHistoryWidgetState

    /** Заглушка */
    data object Gone : TransactionsHistoryWidgetState
}
