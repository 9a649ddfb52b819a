package ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget

import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Состояние [ActionsWidget]
 * */
@Immutable
sealed interface ActionsWidgetState {
    /**
     * **Состояние загрузки**
     * */
    data object Loading: ActionsWidgetState
    /**
     * **Состояние контента**
     *
     * @property actions список кнопок действий [ActionButton]
     * */
    data class Content(val actions: StableList<ActionButton>): ActionsWidgetState
}
