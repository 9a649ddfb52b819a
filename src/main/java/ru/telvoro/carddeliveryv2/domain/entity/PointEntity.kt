/*
 * Serializable model of a delivery point, holding its identity, optional partner and code, type,
 * schedule and a location made of an address and coordinates; every nested class is marked
 * serializable so the whole tree can be encoded and decoded.
 */
package ru.telvoro.carddeliveryv2.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.delivery.model.PointType

@Serializable
data class PointEntity(
    val id: String,
    val deliveryPartnerName: String?,
    val code: String?,
    val name: String,
    val type: TypeEntity,
    val additionalInfo: String?,
    val workSchedule: String?,
    val location: LocationEntity,
    val deliveryTimeDescription: String?
) {

    /**
     * If value is missing from decoded input, it falls back to PointType.UNKNOWN.
     */
    @Serializable
    data class TypeEntity(
        val value : PointType = PointType.UNKNOWN,
        val subtypeValue: String?
    )

    @Serializable
    data class LocationEntity(
        val address: AddressEntity,
        val coordinates: CoordinatesEntity
    )

    /**
     * fullDescription is the only required address text.
     */
    @Serializable
    data class AddressEntity(
        val metroStation: String?,
        val fullDescription: String,
        val abbreviatedDescription: String?,
        val settlement: String?
    )

    @Serializable
    data class CoordinatesEntity(
        val latitude: Double,
        val longitude: Double
    )
}
