/*
 * Declares a cache of three nullable, mutable map values: a coordinate rectangle, a center point
 * and a last point.
 */
package ru.telvoro.alledex.infrastructure.cache

import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointModel

interface MapCache {
    var rectangleCoordinates: RectangleCoordinatesEntity?
    var mapCenter: PointModel?
    var lastPoint: PointModel?
}
