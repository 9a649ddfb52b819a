/*
 * Declares suspending point queries by proximity, by rectangle filtered on point types, or for all
 * points without a filter, plus a save step that takes no arguments. Query results are untyped and
 * nullable.
 */
package ru.telvoro.carddeliveryv2.domain.repo

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType

/** Репозиторий для работы с точками */
interface PointsRepository {

    suspend fun getPointsNear(
        latitude: Double,
        longitude: Double,
        filterTypes: Array<PointType>
    ): Any?

    suspend fun getPointsInRectangle(
        rectangle: RectangleCoordinatesEntity,
        filterTypes: Array<PointType>
    ): Any?

    suspend fun getAllPoints(): Any?

    suspend fun savePoints()
}
