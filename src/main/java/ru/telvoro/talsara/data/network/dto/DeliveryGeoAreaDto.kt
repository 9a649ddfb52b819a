/*
 * Serializable delivery area: an id, a name and polygons, each holding latitude/longitude points
 * plus optional nested point lists.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryGeoAreaDto(
    val id: String,
    val name: String,
    val polygons: List<Polygon>,
) {
    /**
     * With no default value, innerPoints must still appear in the input, though it may be null.
     */
    @Serializable
    data class Polygon(
        val points: List<Point>,
        val innerPoints: List<List<Point>>?
    )

    @Serializable
    data class Point(
        val lat: Double,
        val lon: Double
    )
}
