/*
 * Lists the events the history list screen sends: item clicks, filter picks, retry, paging and
 * visibility changes.
 */
package ru.telvoro.zennelio.presentation.model.list

import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface HistoryListEvent : CoreViewEvent {
    data class ClickOnHistoryItem(
        val params: HistoryDetailsParams,
    ) : HistoryListEvent

    /**
     * Refers to a filter by its index, not by the filter entity itself.
     */
    data class SelectFilter(
        val filterIndex: Int,
    ) : HistoryListEvent

    data object Retry : HistoryListEvent

    data object GetNextList : HistoryListEvent

    data object OnScreenVisible : HistoryListEvent

    data object OnScreenHide : HistoryListEvent
}
