/*
 * Defines the closed set of map screen actions sent as CoreViewEvent values: singleton objects for
 * actions without data, and data classes for actions carrying text, a search result, a filter
 * state or a selection.
 */
package ru.telvoro.addressv2.presentation.model

import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSelectedData
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSelectedData
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MapEvent : CoreViewEvent {
    object LoadMapObjectsState : MapEvent

    data class SearchBarTextChanged(val text: String) : MapEvent
    data class SearchResultItemClicked(val searchResult: MapSearchResult) : MapEvent

    object OnZoomIn : MapEvent

    object OnZoomOut : MapEvent

    object LocationButtonClicked : MapEvent

    object FilterOpenBottomSheetClicked : MapEvent

    object FilterClearButtonClicked : MapEvent

    object FilterCanDepositClicked : MapEvent

    /**
     * Carries a whole replacement filter state rather than a single toggle.
     */
    data class FilterUpdateState(
        val newFilterState: MapFilterState
    ) : MapEvent

    object ExitClick : MapEvent

    /**
     * Nesting these under DetailsEvent lets a handler match every single-point and cluster details
     * action with one is-check before branching.
     */
    sealed interface DetailsEvent : MapEvent {
        object DetailsClosed : DetailsEvent
        object DetailsRetryLoad : DetailsEvent
        data class DetailsOpened(val data: MapDetailsSelectedData) : DetailsEvent
        data class ClusterDetailsItemSelected(val data: MapDetailsSelectedData) : DetailsEvent
        data class ClusterDetailsOpened(val data: MapClusterDetailsSelectedData) : DetailsEvent
        object ClusterDetailsRetryLoad : DetailsEvent
        object ClusterDetailsClosed : DetailsEvent
    }
}
