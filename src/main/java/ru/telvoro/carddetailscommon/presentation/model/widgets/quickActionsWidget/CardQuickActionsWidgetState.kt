package ru.telvoro.carddetailscommon.presentation.model.widgets.quickActionsWidget

import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Стейт для виджета быстрых действий по карте.
 */
@Immutable
sealed interface CardQuickActionsWidgetState {

    /**
     * Состояние загрузки.
     */
    data object Loading : CardQuickActionsWidgetState

    /**
     * Состояние, когда виджет скрыт (GONE).
     */
    data object Gone : CardQuickActionsWidgetState

    /**
     * Состояние с данными.
     *
     * @property actions список доступных действий.
     */
    data class Content(
        val actions: StableList<QuickActionButton>,
    ) : CardQuickActionsWidgetState
}
