package ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget

import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Стейт виджета "о картах" V3
 */
@Immutable
sealed interface AccountCardsV3WidgetState {

    /**
     * Данные загружаются
     */
    data object Loading : AccountCardsV3WidgetState

    /**
     * Виджет не нужно показывать совсем
     */
    data object Gone : AccountCardsV3WidgetState

    /**
     * Вью в состоянии idle
     *
     * @property cardModels Модели карт для рендера
     */
    data class Content(
        val cardModels: StableList<CardModel>
    ) : AccountCardsV3WidgetState
}
