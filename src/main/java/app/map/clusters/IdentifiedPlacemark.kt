/*
 * Ties a point to a string id, which is stored as the key used for markersById and userData.
 */
package app.map.clusters

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.carddeliveryv2.infrastructure.ClusteredMapObjectsState

class IdentifiedPlacemark(id: String, val point: PointModel) : ClusteredMapObjectsState.Placemark {
    val key: Any = id
}
