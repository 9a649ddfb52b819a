/*
 * Immutable snapshot of a branch-selection map screen: the branch points, the branches listed in a
 * sheet, optional branch details, loader and fetch flags, and the camera position. Each change is
 * a new copy.
 */
package ru.telvoro.talsara.presentation.model.state

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel

data class BranchSelectionState(
    val points: StableList<BranchGeoPointItemModel>,
    val branchesInSheet: StableList<BranchGeoPointItemModel>,
    val displayedBranchDetails: BranchGeoPointItemModel?,
    val isBtnLoaderVisible: Boolean,
    val cityName: String,
    val isCurrentLocationEnabled: Boolean,
    val isCurrentLocationBeingFetched: Boolean,
    val isChosenBranchOnMapBeingFetched: Boolean,
    val isHiddenStateEnabled: Boolean,
    val currentCameraPosition: MapPoint,
    val initialUserLocation: MapPoint?,
) : CoreViewState
