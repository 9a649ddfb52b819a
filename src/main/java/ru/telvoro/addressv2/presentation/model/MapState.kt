/*
 * Holds the whole map screen view state as one immutable snapshot: clusters per zoom key, bank
 * icon paths, filters, current location, search query and result, and two optional bottom sheet
 * states.
 */
package ru.telvoro.addressv2.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsBottomSheetState
import ru.telvoro.addressv2.presentation.model.details.MapDetailsBottomSheetState
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.locationmap.presentation.model.MapPoint

@Immutable
data class MapState(
    val zoomFactorsToCluster: Map<String, SortedClusters>,
    val bankIdsToUrl: Map<String, BankIconPath>,
    val filtersState: MapFilterState,
    val currentLocation: MapPoint?,
    val searchQuery: String,
    val searchResultState: MapSearchResultState,
    val clusterDetailsContentBottomSheetState: MapClusterDetailsBottomSheetState?,
    val detailsContentBottomSheetState: MapDetailsBottomSheetState?
) : CoreViewState
