/*
 * Forwards map camera changes to one of three targets chosen by kind, casting the untyped target
 * to the class that kind expects. If kind and target don't match, the first camera event throws
 * ClassCastException. Both clustering kinds record the region and zoom on every update but rebuild
 * only when the move finishes. Kind 1 instead copies the position into presentation models for
 * observers.
 */
package locationmap

import app.map.clusters.ClusteredMapLayer
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * Передаёт изменения камеры одному из состояний карты в зависимости от [kind].
 */
class CameraMoveListener(
    val target: Any,
    val kind: Int,
) : CameraListener {

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        isFinished: Boolean,
    ) {
        when (kind) {
            0 -> {
                // The region and zoom are stored on each intermediate update, so that the single
                // redraw at the end uses the final values.
                val state = target as ClusteredMapObjectsController
                state.visibleRegion = map.visibleRegion
                state.zoomLevel = cameraPosition.zoom
                if (isFinished) {
                    state.redrawMap()
                }
            }

            1 -> {
                val cameraPositionState = target as CameraPositionState
                // The mapkit position is copied into the presentation CameraPosition, so state
                // readers don't depend on mapkit types.
                cameraPositionState.rawPosition =
                    ru.telvoro.locationmap.presentation.model.CameraPosition(
                        point = MapPoint(
                            latitude = cameraPosition.target.latitude,
                            longitude = cameraPosition.target.longitude,
                        ),
                        zoom = cameraPosition.zoom,
                    )

                val region = map.visibleRegion
                cameraPositionState.visibleRegion =
                    ru.telvoro.locationmap.presentation.model.VisibleRegion(
                        topRight = MapPoint(
                            latitude = region.topRight.latitude,
                            longitude = region.topRight.longitude,
                        ),
                        bottomLeft = MapPoint(
                            latitude = region.bottomLeft.latitude,
                            longitude = region.bottomLeft.longitude,
                        ),
                    )

                // isMoving is true while the gesture or animation is still running and becomes
                // false on the event that finishes it.
                cameraPositionState.isMoving = !isFinished
            }

            else -> {
                // Any kind other than 0 and 1 lands here, so the target must be a
                // ClusteredMapLayer.
                val layer = target as ClusteredMapLayer
                layer.visibleRegion = map.visibleRegion
                layer.zoom = cameraPosition.zoom
                if (isFinished) {
                    layer.restartClustering()
                }
            }
        }
    }
}
