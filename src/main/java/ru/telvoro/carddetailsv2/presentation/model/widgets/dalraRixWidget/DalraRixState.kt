package ru.telvoro.carddetailsv2.presentation.model.widgets.dalraRixWidget

import androidx.compose.runtime.Immutable

/**
 * Виджет баннера миль.
 */
@Immutable
sealed interface DalraRixState {

    /** Данные для вывода */
    data class Visible(
        val accountId: Long,
        val cardId: Long,
        val isBlocked: Boolean,
    ) : DalraRixState

    /** Заглушка */
    data object Gone : DalraRixState
}
