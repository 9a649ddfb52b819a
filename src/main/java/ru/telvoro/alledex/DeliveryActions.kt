/*
 * Finds delivery points inside a rectangle or near a coordinate, filtered by varargs point types;
 * both calls suspend and return untyped results.
 */
package ru.telvoro.alledex

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType

interface DeliveryActions {
    suspend fun findPointsInRectangle(rectangleCoordinatesEntity: RectangleCoordinatesEntity, vararg pointTypes: PointType): Any?

    suspend fun findNearbyPoints(latitude: Double, longitude: Double, vararg pointTypes: PointType): Any?
}
