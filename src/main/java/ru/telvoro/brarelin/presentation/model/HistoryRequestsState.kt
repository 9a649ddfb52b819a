/*
 * Screen state for the history requests list. It is one of four cases: loading, empty, error, or
 * content holding rows in a StableList.
 */
package ru.telvoro.brarelin.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable sealed interface HistoryRequestsState : CoreViewState {
    data object Loading : HistoryRequestsState
    data object Empty : HistoryRequestsState
    data object Error : HistoryRequestsState
    data class Content(val items: StableList<HistoryRequestItem>) : HistoryRequestsState
    companion object {
        /**
         * Screens start in Loading. The declared type is Loading itself, not the sealed interface.
         */
        val initial: Loading = Loading
    }
}
