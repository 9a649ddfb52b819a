/*
 * Models the history list screen as loading, error, or content holding items and an optional
 * next-page date.
 */
package ru.telvoro.zennelio.presentation.model.list

import app.items.ItemTypeBase
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.core.mvvm.CoreViewState

sealed interface HistoryListState : CoreViewState {

    data object Loading : HistoryListState
    data object Error : HistoryListState

    data class Content(
        val securityId: SecurityId?,
        val history: List<ItemTypeBase> = emptyList(),
        val nextPageDate: String? = null
    ) : HistoryListState {
        /**
         * Computed on each read: true only when securityId is non-null and history has no items.
         */
        val showBottomButtons: Boolean
            get() = securityId != null && history.isEmpty()
    }

}
