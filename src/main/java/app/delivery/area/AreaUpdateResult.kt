/*
 * Carries the outcome of an area update: untyped subway and point lists plus the updated
 * rectangle.
 */
package app.delivery.area

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity

data class AreaUpdateResult(
    val subwaysEntity: List<Any>,
    val points: List<Any>,
    val updatedArea: RectangleCoordinatesEntity
) {
    // Printed under the short name "Result"
    override fun toString(): String =
        "Result(subwaysEntity=$subwaysEntity, points=$points, updatedArea=$updatedArea)"
}
