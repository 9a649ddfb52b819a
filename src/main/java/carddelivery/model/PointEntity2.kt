/*
 * Serializable data for a partner point with its distance in meters and its location; every
 * property is required when decoding, including the two nullable strings.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
data class PointEntity2(
    val partner: PartnerType,
    val id: String, // Код ТО
    val name: String,
    val type: String, // Тип ТО
    val additionalInfo: String?,
    val workSchedule: String?,
    val metersToPoint: Double, // Дистанция до ТО в метрах
    val location: LocationEntity,
) {
    /**
     * Prints under the name PointEntity and lists every property in declaration order.
     */
    override fun toString(): String =
        "PointEntity(partner=$partner, id=$id, name=$name, type=$type, additionalInfo=$additionalInfo, " +
            "workSchedule=$workSchedule, metersToPoint=$metersToPoint, location=$location)"
}
