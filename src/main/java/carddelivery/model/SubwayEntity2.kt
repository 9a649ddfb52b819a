/*
 * Serializable value for a metro station, holding a numeric id, its line name and colour, the
 * station name, and coordinates as doubles.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
data class SubwayEntity2(
    val id: Int, // Идентификатор
    val colour: String, // Цвет
    val latitude: Double, // Широта
    val longitude: Double, // Долгота
    val lineName: String, // Название ветки
    val name: String, // Название станции метро
) {
    /**
     * The output uses the name SubwayEntity rather than the class name.
     */
    override fun toString(): String =
        "SubwayEntity(id=$id, colour=$colour, latitude=$latitude, longitude=$longitude, " +
            "lineName=$lineName, name=$name)"
}
