/*
 * Declares suspending queries for map points near a coordinate pair or inside a rectangle. Each
 * query is narrowed by point types and returns an untyped nullable result.
 */
package ru.telvoro.carddeliveryv2.domain.interactor

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType

interface PointsInteractor {

    suspend fun getPointsNear(
        latitude: Double,
        longitude: Double,
        filterTypes: Array<PointType>
    ): Any?

    suspend fun getPointsInRectangle(
        rectangle: RectangleCoordinatesEntity,
        filterTypes: Array<PointType>
    ): Any?
}
