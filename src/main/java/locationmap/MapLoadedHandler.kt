/*
 * Relays the map-loaded event to a clustering state picked by kind: kind 0 invokes the
 * controller's callback, and any other kind calls the layer's onMapLoaded. The load statistics are
 * ignored. Because the state is cast, it must be the class that its kind expects.
 */
package locationmap

import app.map.clusters.ClusteredMapLayer
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import ru.telvoro.locationmap.presentation.model.MapObjectsState

/**
 * Сообщает о загрузке карты одному из состояний карты в зависимости от [kind].
 */
class MapLoadedHandler(
    val state: MapObjectsState,
    val kind: Int,
) : MapLoadedListener {

    override fun onMapLoaded(statistics: MapLoadStatistics) {
        when (kind) {
            0 -> {
                val mapObjectsState = state as ClusteredMapObjectsController
                mapObjectsState.mapLoadedCallback.invoke()
            }

            else -> {
                val layer = state as ClusteredMapLayer
                layer.onMapLoaded()
            }
        }
    }
}
