/*
 * Holds the mapped points, the point that matched the nearest location, and the icons keyed by
 * type plus partner name.
 */
package app.carddelivery.map

import ru.telvoro.businessmodel.delivery.model.IconModel
import ru.telvoro.businessmodel.delivery.model.PointModel

internal data class NearestPointResult(val points: ArrayList<PointModel>, val nearestPoint: PointModel, val icons: Map<String, IconModel>)
{
	override fun toString(): String = "Result(points=$points, nearestPoint=$nearestPoint, icons=$icons)"
}
