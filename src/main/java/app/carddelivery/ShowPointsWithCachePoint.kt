/*
 * Point-selection view command that carries the chosen point together with the full list of
 * points. Its equality, hash and text are built from both fields, the way a data class would build
 * them.
 */
package app.carddelivery

import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.carddeliveryv2.presentation.command.PointSelectionViewCommand

class ShowPointsWithCachePoint(
    val selectedPointModel: PointModel,
    val points: List<PointModel>
): PointSelectionViewCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPointsWithCachePoint) return false

        if (selectedPointModel != other.selectedPointModel) return false
        if (points != other.points) return false

        return true
    }

    /**
     * The 31 multiplier folds in the list hash, which keeps hashCode in line with equals: commands
     * that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = selectedPointModel.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowPointsWithCachePoint(selectedPointModel=$selectedPointModel, points=$points)"
    }
}
