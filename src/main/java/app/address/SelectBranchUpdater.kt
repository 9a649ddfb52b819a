/*
 * Builds a state update that selects the branch with branchCode. It marks matching points as
 * selected, stores the branch, and points goAlong at its coordinates. The variant for any
 * caseIndex other than 0 also sets isMapUpdated to false.
 */
package app.address

import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState

class SelectBranchUpdater(private val owner: BranchSelectionViewModel, private val branchCode: Int, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = p1 as BranchSelectionState
                // Looks the branch up in the owner's current state, not in p1. An unknown code
                // throws IllegalArgumentException instead of producing a state.
                val selectedBranch = (owner.stateData).points
                    .find { it.code == branchCode } ?: throw IllegalArgumentException("Branch was not found by id")
                return it.copy(
                    points = (owner.stateData).points
                        .map { item -> item.copy(_isSelected = item.code == branchCode) },
                    selectedBranch = selectedBranch,
                    goAlong = MapPoint(selectedBranch.locationOnMap.latitude, selectedBranch.locationOnMap.longitude)
                )
            }
            else -> {
                val it = p1 as BranchSelectionState
                val selectedBranch = (owner.stateData).points
                    .find { it.code == branchCode } ?: throw IllegalArgumentException("Branch was not found by id")
                return it.copy(
                    points = (owner.stateData).points
                        .map { item -> item.copy(_isSelected = item.code == branchCode) },
                    selectedBranch = selectedBranch,
                    isMapUpdated = false,
                    goAlong = MapPoint(selectedBranch.locationOnMap.latitude, selectedBranch.locationOnMap.longitude)
                )
            }
        }
    }
}
