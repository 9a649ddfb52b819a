/*
 * Named delivery area described by polygons of latitude/longitude points.
 */
package ru.telvoro.talsara.domain.entity

data class DeliveryGeoAreaEntity(
    val id: String,
    val name: String,
    val polygons: List<Polygon>
) {

    /**
     * innerPoints holds a list of point rings.
     */
    data class Polygon(
        val points: List<Point>,
        val innerPoints: List<List<Point>>
    ) {

        data class Point(
            val lat: Double,
            val lon: Double
        )
    }
}
