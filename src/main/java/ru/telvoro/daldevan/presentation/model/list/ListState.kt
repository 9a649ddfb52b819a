/*
 * Models the list screen as loading, error or content, where content holds the order lists.
 */
package ru.telvoro.daldevan.presentation.model.list

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState

/** Состояния списка. */
@Stable
sealed class ListState : CoreViewState {

    data object Loading : ListState()

    data object Error : ListState()

    /**
     * isRefreshing defaults to false when it is left out.
     */
    @Immutable
    data class Content(
        val data: ListModel,
        val isRefreshing: Boolean = false
    ) : ListState()
}
