/*
 * Pairs a point model with its marker id as a clustered map placemark.
 */
package locationmap

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.carddeliveryv2.infrastructure.ClusteredMapObjectsState

class PointPlacemark(
    val markerId: String,
    val point: PointModel,
) : ClusteredMapObjectsState.Placemark
