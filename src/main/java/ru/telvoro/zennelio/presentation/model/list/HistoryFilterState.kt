/*
 * Describes the filter bar as either empty, or a list of filter models together with the selected
 * filter.
 */
package ru.telvoro.zennelio.presentation.model.list

import ru.telvoro.elrarix.domain.entity.HistoryFilter

sealed interface HistoryFilterState {
    data object Empty : HistoryFilterState

    data class Filter(
        val selectedFilter: HistoryFilter,
        val filters: List<FilterModel>
    ) : HistoryFilterState
}
