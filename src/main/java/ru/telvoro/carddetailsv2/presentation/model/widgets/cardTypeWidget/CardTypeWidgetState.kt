package ru.telvoro.carddetailsv2.presentation.model.widgets.cardTypeWidget

import androidx.compose.runtime.Immutable

/**
 * Виджет для отображения типа карты.
 */
@Immutable
sealed interface CardTypeWidgetState {

    /** Данные для вывода */
    data class Content(val type: String): CardTypeWidgetState

    /** Заглушка */
    data object Gone: CardTypeWidgetState
}
