/*
 * Serializable nearest-point response holding the point's coordinates and its distance in meters.
 */
package ru.telvoro.carddeliveryv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class NearestPointLocationEntity(
    val coordinates: PointEntity.CoordinatesEntity,
    val metersToPoint: Double,
)
