/*
 * Wraps a nearby-points query for one coordinate pair and one set of point types as a suspend
 * block, returning the result of getPointsNear as is.
 */
package app.carddelivery.mapping2

import ru.telvoro.businessmodel.delivery.model.PointType

class LoadPointsLambda(
    val presenter: PointSelectionViewModel,
    val lat: Double,
    val lon: Double,
    val types: Array<PointType>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        presenter.pointsInteractor
            .getPointsNear(lat, lon, types)
}
