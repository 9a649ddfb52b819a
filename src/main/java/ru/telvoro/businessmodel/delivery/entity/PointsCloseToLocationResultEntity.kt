/*
 * Result of a nearby-points search: the points found, the nearest one, and the area searched.
 */
package ru.telvoro.businessmodel.delivery.entity

import ru.telvoro.businessmodel.delivery.model.PointModel

data class PointsCloseToLocationResultEntity(
    val points: List<PointModel>,
    val nearestPoint: PointModel,
    val currentArea: RectangleCoordinatesEntity,
)
