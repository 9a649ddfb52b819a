/*
 * Bundles what NearestAreaCoroutine gathers for the map: icon, subway and point lists, the
 * rectangle around the nearest point, and that nearest point.
 */
package app.delivery.area

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.carddeliveryv2.domain.entity.NearestPointLocationEntity

/**
 * All three lists are typed Any, so readers must cast their elements.
 */
data class MapPointsResult(
    val iconsEntities: List<Any>,
    val subwaysEntity: List<Any>,
    val points: List<Any>,
    val currentArea: RectangleCoordinatesEntity,
    val nearestPointLocationEntity: NearestPointLocationEntity
) {
    // Printed under the short name "Result"
    override fun toString(): String =
        "Result(iconsEntities=$iconsEntities, subwaysEntity=$subwaysEntity, points=$points, " +
            "currentArea=$currentArea, nearestPointLocationEntity=$nearestPointLocationEntity)"
}
