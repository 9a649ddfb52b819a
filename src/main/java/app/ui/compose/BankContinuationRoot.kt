/*
 * Applies point to the state matching kind: 0 moves a CameraPositionState to point at zoom 12,
 * while 1 and any other value return copies of BranchSelectionState or DeliveryGeoAreasState
 * holding point; a mismatched state fails its cast.
 */
package app.ui.compose

import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState

class BankContinuationRoot(
    val point: MapPoint,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> {
                (state as CameraPositionState).position = CameraPosition(point, 12.toFloat())
                // Unit, since this branch changes the passed state instead of returning a new one.
                Unit
            }
            1 -> (state as BranchSelectionState).copy(currentCameraPosition = point)
            else -> (state as DeliveryGeoAreasState).copy(addBranchMark = point)
        }
    }
}
