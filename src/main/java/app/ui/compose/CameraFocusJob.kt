/*
 * Moves a map camera with animation to a stored point when invoked; the coroutine scope argument
 * is not used.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState

class CameraFocusJob(
    val cameraState: CameraPositionState,
    val cameraPoint: DeliveryGeoAreasState.CameraPositionPoint,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val targetPoint = cameraPoint
        cameraState.changePositionWithAnimation(
            CameraPosition(
                targetPoint.point,
                if (targetPoint.isDefaultZoom) 11.5f else 13.5f
            )
        )
    }
}
