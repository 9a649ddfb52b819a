/*
 * Dispatches a tap on a map object to one of four handlers picked by kind and returns whether the
 * tap was consumed. Kind 0 and the fallback kind run the same selection swap against two different
 * classes, one using pointsById with addPlacemarkObject and the other using pointPlacemarks with
 * showPlacemark. Kind 1 looks up a click handler in a list of marks. Kind 2 delegates to
 * DefaultMapObjectsState.
 */
package locationmap

import app.map.clusters.ClusteredMapLayer
import app.map.clusters.IdentifiedPlacemark
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.delivery.model.oppositeMarkerType
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapPoint

/**
 * Передаёт нажатие на объект карты одному из состояний карты в зависимости от [kind].
 */
class MapObjectTapHandler(
    val target: Any,
    val kind: Int,
) : MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        return when (kind) {
            0 -> {
                val controller = target as ClusteredMapObjectsController
                var result = true
                // A tap on an invalid object returns false. A valid object whose userData is
                // neither a known id nor null returns true without doing anything.
                if (mapObject.isValid) {
                    if (controller.pointsById[mapObject.userData] != null) {
                        val pointModel = controller.pointsById[mapObject.userData] as PointModel
                        // The item callback fires on every tap of a known point, including a
                        // repeat tap on the point that is already selected.
                        controller.itemClickCallback.invoke(pointModel)
                        if (controller.selectedPoint?.id != pointModel.id) {
                            val oldSelectedPoint = controller.selectedPoint
                            // The selection is stored as the tapped point passed through
                            // oppositeMarkerType. For example, if B is selected as opp(B) and A is
                            // tapped, then opp(opp(B)) replaces it on the map and opp(A) replaces
                            // A.
                            val oldOppositePoint = oldSelectedPoint?.oppositeMarkerType()
                            val newOppositePoint = pointModel.oppositeMarkerType()
                            controller.selectedPoint = newOppositePoint
                            if (oldOppositePoint != null) {
                                controller.removePoint(oldOppositePoint)
                                // The restored point is registered under its id before its
                                // placemark is added, so later taps on it find it in pointsById.
                                controller.pointsById[oldOppositePoint.id] = oldOppositePoint
                                controller.addPlacemarkObject(
                                    PointPlacemark(
                                        oldOppositePoint.id,
                                        oldOppositePoint,
                                    ),
                                )
                            }
                            // The tapped point's placemark is removed before the selected version
                            // is added, so only one marker stays on the map for that point.
                            controller.removePoint(pointModel)
                            val newSelectedPoint = controller.selectedPoint
                            if (newSelectedPoint != null) {
                                controller.pointsById[newSelectedPoint.id] = newSelectedPoint
                                controller.addPlacemarkObject(
                                    PointPlacemark(newSelectedPoint.id, newSelectedPoint),
                                )
                            }
                        }
                        // Focusing runs after every tap on a known point; force = false is passed
                        // whether or not the selection changed.
                        controller.focusOnSelectedPoint(force = false)
                    } else if (mapObject.userData == null) {
                        // A valid object with null userData counts as a cluster, and the tap
                        // coordinates are passed on.
                        controller.clusterClickCallback(point.latitude, point.longitude)
                    }
                } else {
                    result = false
                }
                result
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pointIdList = target as List<MapMark?>
                // userData must be a MapPoint here; any other type throws on the cast.
                val pointId = mapObject.userData as MapPoint
                val mark = pointIdList.find { it?.point == pointId }

                // The result is true only when a mark with that point exists and has an onClick;
                // no mark or a null handler gives false.
                mark?.onClick?.let {
                    it(pointId)
                    true
                } ?: false
            }

            2 -> {
                DefaultMapObjectsState.handleMapObjectTap(
                    state = target as DefaultMapObjectsState,
                    mapObject = mapObject,
                    point = point,
                )
            }

            else -> {
                // Same flow as kind 0, but against a ClusteredMapLayer and its pointPlacemarks,
                // onItemClick, showPlacemark and focusSelectedPoint.
                val layer = target as ClusteredMapLayer
                var result = true
                if (mapObject.isValid) {
                    if (layer.pointPlacemarks[mapObject.userData] != null) {
                        val pointModel = layer.pointPlacemarks[mapObject.userData] as PointModel
                        layer.onItemClick.invoke(pointModel)
                        if (layer.selectedPoint?.id != pointModel.id) {
                            val oldSelectedPoint = layer.selectedPoint
                            val oldOppositePoint = oldSelectedPoint?.oppositeMarkerType()
                            val newOppositePoint = pointModel.oppositeMarkerType()
                            layer.selectedPoint = newOppositePoint
                            if (oldOppositePoint != null) {
                                layer.removePoint(oldOppositePoint)
                                layer.pointPlacemarks[oldOppositePoint.id] = oldOppositePoint
                                layer.showPlacemark(
                                    IdentifiedPlacemark(
                                        oldOppositePoint.id,
                                        oldOppositePoint,
                                    ),
                                )
                            }
                            layer.removePoint(pointModel)
                            val newSelectedPoint = layer.selectedPoint
                            if (newSelectedPoint != null) {
                                layer.pointPlacemarks[newSelectedPoint.id] = newSelectedPoint
                                layer.showPlacemark(
                                    IdentifiedPlacemark(newSelectedPoint.id, newSelectedPoint),
                                )
                            }
                        }
                        layer.focusSelectedPoint(force = false)
                    } else if (mapObject.userData == null) {
                        layer.onClusterClick(point.latitude, point.longitude)
                    }
                } else {
                    result = false
                }
                result
            }
        }
    }
}
