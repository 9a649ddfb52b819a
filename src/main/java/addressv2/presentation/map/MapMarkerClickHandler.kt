/*
 * Handles a click on one map marker. The handler is built with that marker's cluster, its map
 * point and the shared camera state. On invoke it sends either a cluster-details or a single-point
 * details event through onEvent, then moves the camera to the point stored at construction.
 */
package addressv2.presentation.map

import ru.telvoro.addressv2.domain.entity.MapCluster
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.details.MapClusterDetailsSelectedData
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSelectedData
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.MapPoint

class MapMarkerClickHandler(
    private val onEvent: (MapEvent) -> Unit,
    private val cluster: MapCluster,
    private val point: MapPoint,
    private val cameraState: CameraPositionState,
    private val clickKind: Int,
) : (MapPoint) -> Unit {

    /**
     * Places onEvent last and fixes clickKind at 0, so handlers built this way always take the
     * single-point branch.
     */
    constructor(
        cluster: MapCluster,
        point: MapPoint,
        cameraState: CameraPositionState,
        onEvent: (MapEvent) -> Unit,
    ) : this(onEvent, cluster, point, cameraState, 0)

    override fun invoke(clickedPoint: MapPoint) {
        // Kind 0 opens the single point details, any other kind opens the cluster details
        if (clickKind != 0) {
            // The cluster event carries the cluster id, the marker's point and the ids of the
            // points inside the cluster.
            onEvent.invoke(
                MapEvent.DetailsEvent.ClusterDetailsOpened(
                    MapClusterDetailsSelectedData(
                        clusterId = cluster.id,
                        clusterPoint = point,
                        innerPoints = cluster.innerPointIds,
                    ),
                ),
            )

            moveCameraToPoint(point, cameraState)
        } else {
            // When the cluster has no pointState, no details event is sent, but the camera still
            // moves below.
            cluster.pointState?.let {
                // The third argument is true only when the point's bank type is BRANCH.
                onEvent.invoke(
                    MapEvent.DetailsEvent.DetailsOpened(
                        MapDetailsSelectedData(
                            cluster.id,
                            it.bankId,
                            it.bankPointType == MapCluster.PointState.BankPointType.BRANCH,
                        ),
                    ),
                )
            }

            moveCameraToPoint(point, cameraState)
        }
    }
}
