/*
 * Describes a serializable request for intervals: ids for an external system and product, an
 * optional courier id, and a nested address made only of nullable strings.
 */
package ru.telvoro.synonia.domain.entity

import kotlinx.serialization.Serializable

/**
 * courierId defaults to null, so callers may omit it.
 */
@Serializable
data class GetIntervalsRequestEntity(
    val externalSystemId: String,
    val productId: String,
    val address: ClAddress,
    val courierId: String? = null,
) {

    /**
     * Each field is nullable but has no default, so every one must be passed, even as null;
     * coordinates are held as strings.
     */
    @Serializable
    data class ClAddress(
        val latitude: String?,
        val longitude: String?,
        val fiasCode: String?,
        val kladrCode: String?,
        val region: String?,
        val area: String?,
        val city: String?,
        val settlement: String?,
        val street: String?,
        val house: String?,
        val block: String?,
        val flat: String?,
        val fullAddress: String?,
    )

}
