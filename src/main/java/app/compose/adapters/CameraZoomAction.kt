/*
 * A function object that shifts the camera zoom by exactly one level per call. It assigns the new
 * position directly, with no animation and no bounds: at zoom 12, action 1 gives 11 and action 0
 * gives 13.
 */
package app.compose.adapters

import ru.telvoro.locationmap.presentation.model.CameraPositionState

class CameraZoomAction(
    val positionState: CameraPositionState,
    val action: Int,
) : () -> Unit {

    // Actions 0 and 2 zoom in, every other action zooms out
    override fun invoke() {
        when (action) {
            0, 2 -> {
                val position = positionState.position
                positionState.position = position.copy(zoom = position.zoom + 1f)
            }

            else -> {
                val position = positionState.position
                positionState.position = position.copy(zoom = position.zoom - 1f)
            }
        }
    }

}
