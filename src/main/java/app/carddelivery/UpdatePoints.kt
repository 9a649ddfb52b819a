/*
 * View command that carries a refreshed list of points. Two commands are equal when their lists
 * are equal.
 */
package app.carddelivery

import ru.telvoro.carddeliveryv2.presentation.command.PointSelectionViewCommand

class UpdatePoints(
    val points: List<*>
) : PointSelectionViewCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePoints) return false

        // The element type is not checked, so any two lists with equal elements in the same order
        // match.
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        return points.hashCode()
    }

    override fun toString(): String {
        return "UpdatePoints(points=$points)"
    }
}
