/*
 * Request body pairing an address with optional product and delivery request ids, serialized by
 * kotlinx.serialization.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IntervalsRequestDto(
    val address: Address,
    val productId: String?,
    val deliveryRequestId: String?
) {
    /**
     * Coordinates are nullable strings, not numbers; only fullAddress must be present.
     */
    @Serializable
    data class Address(
        val latitude: String?,
        val longitude: String?,
        val fullAddress: String
    )
}
