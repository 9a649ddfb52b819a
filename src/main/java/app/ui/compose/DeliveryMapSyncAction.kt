/*
 * Copies a list of map items into the DefaultMapObjectsState held in mapObjectsState, each time it
 * is invoked as a suspend function. Polygons are stored under their item id and created with the
 * given mapZoom and onPolygonClick. Marks are stored under their Java class, so at most one mark
 * per class is on the map.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapPolygon
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState

// Adds polygons that are not on the map yet and replaces the mark; the mark is removed when none is given.
class DeliveryMapSyncAction(
    val state: List<DeliveryGeoAreasState.MapItem>,
    val mapObjectsState: MutableState<DefaultMapObjectsState>,
    val mapZoom: Int,
    val onPolygonClick: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The mark is looked up by Mark::class.java here but by item.javaClass below. Both name
        // the same key when the item's runtime class is Mark itself.
        if (state.isEmpty() || !state.any { it is DeliveryGeoAreasState.MapItem.Mark }) {
            mapObjectsState.value.removeMapObject(DeliveryGeoAreasState.MapItem.Mark::class.java)
        }
        state.forEach { item ->
            when (item) {
                is DeliveryGeoAreasState.MapItem.Polygon -> {
                    // An id already on the map is skipped, so a polygon whose points changed but
                    // kept its id is not redrawn. Polygons that are missing from state also stay
                    // on the map.
                    if (!mapObjectsState.value.mapObjectIds.contains(item.id)) {
                        mapObjectsState.value.addMapObject(
                            MapPolygon(
                                mapZoom,
                                mapZoom,
                                points = item.points,
                                innerPoints = item.innerPoints
                            ),
                            item.id,
                            ClickCallbackLambda(2, onPolygonClick)
                        )
                    }
                }
                is DeliveryGeoAreasState.MapItem.Mark -> {
                    // The old mark is removed before adding the new one, so the mark is replaced
                    // on every sync even if its value is unchanged.
                    if (mapObjectsState.value.mapObjectIds.contains(item.javaClass)) {
                        mapObjectsState.value.removeMapObject(item.javaClass)
                    }
                    mapObjectsState.value.addMapObject(
                        item.value,
                        item.javaClass,
                        MarkClickLambda(5)
                    )
                }
            }
        }
    }
}
