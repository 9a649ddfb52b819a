/*
 * Keeps the map's cluster marks in step with the camera. Once the camera stops, invoke picks one
 * cluster set from a zoom-keyed map by the size of the visible region, keeps only the clusters
 * inside that region, and adds or removes marks on the shared map object state. Three MutableState
 * fields remember the last selected id, cluster map and icon map between runs. If the stored maps
 * equal the current inputs, existing marks are kept; otherwise every mark is rebuilt.
 */
package addressv2.presentation.map

import androidx.compose.runtime.MutableState
import kotlin.math.pow
import kotlin.math.sqrt
import ru.telvoro.addressv2.domain.entity.MapCluster
import ru.telvoro.addressv2.presentation.model.SortedClusters
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapMark

private const val CLUSTER_ZOOM_THRESHOLD_FACTOR = 0.1

internal class ClusterMarkersUpdater(
    private val cameraPositionState: CameraPositionState,
    private val zoomFactorToClusters: Map<String, SortedClusters>,
    private val selectedClusterId: String?,
    private val mapObjectsState: DefaultMapObjectsState,
    private val bankIdsToIcon: LinkedHashMap<String, Any?>,
    private val selectedIdState: MutableState<String?>,
    private val clustersState: MutableState<Map<String, SortedClusters>?>,
    private val bankIconsState: MutableState<Map<String, Any?>>,
    private val onMapMarkAdded: (MapCluster, Boolean) -> MapMark,
) {
    suspend operator fun invoke() {
            // A moving camera skips the run entirely; the effect in MapClusters runs again when
            // isMoving turns false.
            if (!cameraPositionState.isMoving) {
                // The visible region's diagonal in degrees times the factor: latitude and
                // longitude deltas of 3 and 4 give a diagonal of 5 and a threshold of 0.5.
                val visibleRegionSize = sqrt(
                    (cameraPositionState.visibleRegion.topRight.latitude - cameraPositionState.visibleRegion.bottomLeft.latitude).pow(2) +
                        (cameraPositionState.visibleRegion.topRight.longitude - cameraPositionState.visibleRegion.bottomLeft.longitude).pow(
                            2
                        )
                ) * CLUSTER_ZOOM_THRESHOLD_FACTOR

                // Keys are parsed as floats for the filter, but maxByOrNull compares them as
                // strings. With keys "0.1", "0.3", "1.0" and a threshold of 0.5, it picks "0.3".
                // If no key is below the threshold the result is null, and no clusters are shown.
                val zoom = zoomFactorToClusters.filter { it.key.toFloat() < visibleRegionSize }.maxByOrNull { it.key }?.value
                // Probe clusters at the two corners bound a subSet range in each sorted set, with
                // the lower bound inclusive and the upper exclusive; the intersection keeps the
                // clusters that lie inside both ranges.
                val trimmedClusters = zoom?.let {
                    it.byLatitude.subSet(
                        MapCluster(
                            id = "",
                            lat = cameraPositionState.visibleRegion.bottomLeft.latitude.toFloat(),
                            lon = cameraPositionState.visibleRegion.bottomLeft.longitude.toFloat(),
                            count = 0,
                            type = MapCluster.Type.POINT,
                        ),
                        MapCluster(
                            id = "",
                            lat = cameraPositionState.visibleRegion.topRight.latitude.toFloat(),
                            lon = cameraPositionState.visibleRegion.topRight.longitude.toFloat(),
                            count = 0,
                            type = MapCluster.Type.POINT,
                        ),
                    ).intersect(
                        it.byLongitude.subSet(
                            MapCluster(
                                id = "",
                                lat = cameraPositionState.visibleRegion.bottomLeft.latitude.toFloat(),
                                lon = cameraPositionState.visibleRegion.bottomLeft.longitude.toFloat(),
                                count = 0,
                                type = MapCluster.Type.POINT,
                            ),
                            MapCluster(
                                id = "",
                                lat = cameraPositionState.visibleRegion.topRight.latitude.toFloat(),
                                lon = cameraPositionState.visibleRegion.topRight.longitude.toFloat(),
                                count = 0,
                                type = MapCluster.Type.POINT,
                            ),
                        ),
                    )
                }
                val selectedId = selectedClusterId
                val mapObjectsState = mapObjectsState

                // A newly visible selection removes its own mark and the old selected one, so the
                // add step below recreates both with the right selected flag. In this loop the
                // remembered id changes only then.
                trimmedClusters?.forEach {
                    if (it.id == selectedId && selectedIdState.value != selectedId) {
                        removeMapObject(mapObjectsState, it.id)
                        selectedIdState.value?.let { selectedId -> removeMapObject(mapObjectsState, selectedId) }
                        selectedIdState.value = selectedId
                    }
                }
                if (selectedId == null) {
                    selectedIdState.value?.let { selectedId -> removeMapObject(mapObjectsState, selectedId) }
                    selectedIdState.value = null
                }
                // True when the stored map equals the input by content; the stored value starts as
                // null, so the first run rebuilds everything.
                val newClustersState = clustersState.value == zoomFactorToClusters
                val onMapMarkAdded = onMapMarkAdded
                val bankIdsToIcon = bankIdsToIcon
                val newBankIconState = bankIconsState.value == bankIdsToIcon
                // Existing marks are kept by id and only missing ones are created; the recorded
                // ids let the sweep below drop marks that have left the view.
                if (newClustersState && newBankIconState) {
                    val addedMapObjectIds = mutableListOf<Any?>()
                    trimmedClusters?.forEach { cluster ->
                        if (mapObjectsState.mapObjectIds.contains(cluster.id)) {
                            addedMapObjectIds.add(cluster.id)
                        } else {
                            val isSelectedCluster = cluster.id == selectedId
                            val mark = onMapMarkAdded(cluster, isSelectedCluster)
                            mapObjectsState.addMapObject(
                                mark,
                                cluster.id,
                                { mark.onClick() },
                            )
                            addedMapObjectIds.add(cluster.id)
                        }
                    }

                    // remove unused objects
                    mapObjectsState.mapObjectIds.filter { it !in addedMapObjectIds }.forEach { removeMapObject(mapObjectsState, it) }
                } else {
                    // toSet copies the ids before removal, so the loop does not walk a collection
                    // it is changing.
                    mapObjectsState.mapObjectIds.toSet().forEach { removeMapObject(mapObjectsState, it) }

                    // add all visible clusters
                    trimmedClusters?.forEach { cluster ->
                        val isSelectedCluster = cluster.id == selectedId
                        val mark = onMapMarkAdded(cluster, isSelectedCluster)
                        mapObjectsState.addMapObject(
                            mark,
                            cluster.id,
                            { mark.onClick() },
                        )
                    }
                }
                // Saved last, so the next run compares against this run's inputs.
                clustersState.value = zoomFactorToClusters
                bankIconsState.value = bankIdsToIcon
            }
        }
}
