/*
 * Suspend function object that centres a map camera on a location point: it builds a camera
 * position from the point's latitude and longitude at a fixed zoom of 16 and assigns it to the
 * camera state.
 */
package taldaza.ui

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.locationmap.presentation.model.CameraPosition
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint

class CenterCameraLambda(
    private val cameraState: CameraPositionState,
    private val point: LocationPoint,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position = CameraPosition(
            point = MapPoint(point.latitude, point.longitude),
            zoom = 16f
        )

        cameraState.position = position
    }
}
