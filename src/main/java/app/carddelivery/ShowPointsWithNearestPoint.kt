/*
 * Point-selection view command that carries the nearest point and all the points. Two commands are
 * equal only when both of these fields match.
 */
package app.carddelivery

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.carddeliveryv2.presentation.command.PointSelectionViewCommand

class ShowPointsWithNearestPoint(
    val nearestPoint: PointModel,
    val points: List<PointModel>
): PointSelectionViewCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPointsWithNearestPoint) return false

        if (nearestPoint != other.nearestPoint) return false
        // List equality depends on order, so the same points in a different order make the
        // commands unequal.
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        var result = nearestPoint.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowPointsWithNearestPoint(nearestPoint=$nearestPoint, points=$points)"
    }
}
