/*
 * A function object run with the coordinates of a map tap. It recentres the camera on that point
 * one zoom level closer, animates to it, and then tells the sheet callback about a state change.
 * Action 0 sends SheetStateUpdate(3) and any other action sends MapSheetStateUpdate(22). For
 * example, a tap at (55.7, 37.6) at zoom 10 animates to that point at zoom 11. The camera
 * animation is always started before the sheet listener is called.
 */
package app.compose.adapters

import mapsheet.MapSheetStateUpdate
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback
import sheetstate.SheetStateUpdate

class CameraTapHandler(
    val positionState: CameraPositionState,
    val callback: OnStateChangeCallback,
    val action: Int,
) : (Double, Double) -> Unit {

    override fun invoke(lat: Double, lon: Double) {
        when (action) {
            0 -> {
                // MapPoint replaces the first copied field, and every other field of the current
                // position is kept.
                positionState
                    .position
                    .copy(
                        MapPoint(
                            lat,
                            lon,
                        ),
                    )
                    .let { newPosition ->
                        newPosition.copy(zoom = newPosition.zoom + 1f)
                    }
                    .also {
                        positionState.changePositionWithAnimation(
                            it
                        )
                    }
                // Update code 3 is sent only for action 0.
                callback.setOnStateChangeListener(
                    SheetStateUpdate(3)
                )
            }

            else -> {
                // The camera move is the same as for action 0; only the sheet update below
                // differs.
                positionState
                    .position
                    .copy(
                        MapPoint(
                            lat,
                            lon,
                        ),
                    )
                    .let { newPosition ->
                        newPosition.copy(zoom = newPosition.zoom + 1f)
                    }
                    .also {
                        positionState.changePositionWithAnimation(
                            it
                        )
                    }
                // Every action other than 0 sends MapSheetStateUpdate with code 22.
                callback.setOnStateChangeListener(
                    MapSheetStateUpdate(22)
                )
            }
        }
    }

}
