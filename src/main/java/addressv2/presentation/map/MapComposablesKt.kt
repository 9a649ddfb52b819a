/*
 * Runs the cluster mark update from Compose. MapClusters remembers the state that
 * ClusterMarkersUpdater compares and writes, and runs the updater again whenever the camera, the
 * cluster or icon maps, or the selected id change. removeMapObject is the removal path the updater
 * uses.
 */
package addressv2.presentation.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.telvoro.addressv2.domain.entity.MapCluster
import ru.telvoro.addressv2.presentation.model.SortedClusters
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.DefaultMapObjectsState
import ru.telvoro.locationmap.presentation.model.MapMark

@Composable
internal fun MapClusters(
    cameraPositionState: CameraPositionState,
    mapObjectsState: DefaultMapObjectsState,
    zoomFactorToClusters: Map<String, SortedClusters>,
    bankIdsToIcon: LinkedHashMap<String, Any?>,
    onMapMarkAdded: (MapCluster, Boolean) -> MapMark,
    selectedClusterId: String?,
) {
    // Remembered across recompositions; starting as null makes the first run rebuild every mark.
    val clustersState = remember { mutableStateOf<Map<String, SortedClusters>?>(null) }
    val bankIconsState = remember { mutableStateOf<Map<String, Any?>>(mapOf()) }
    val selectedIdState = remember { mutableStateOf<String?>(null) }
    // A change in any key cancels the running update and starts a new one, with a fresh updater
    // over the same remembered state.
    LaunchedEffect(
        cameraPositionState.position,
        cameraPositionState.isMoving,
        zoomFactorToClusters,
        bankIdsToIcon,
        selectedClusterId,
    ) {
        ClusterMarkersUpdater(
            cameraPositionState = cameraPositionState,
            zoomFactorToClusters = zoomFactorToClusters,
            selectedClusterId = selectedClusterId,
            mapObjectsState = mapObjectsState,
            bankIdsToIcon = bankIdsToIcon,
            selectedIdState = selectedIdState,
            clustersState = clustersState,
            bankIconsState = bankIconsState,
            onMapMarkAdded = onMapMarkAdded,
        ).invoke()
    }
}

// The user location mark is never removed together with the clusters
internal fun removeMapObject(mapObjectsState: DefaultMapObjectsState, id: Any) {
    if (id != "USER_LOCATION") mapObjectsState.removeMapObject(id)
}
