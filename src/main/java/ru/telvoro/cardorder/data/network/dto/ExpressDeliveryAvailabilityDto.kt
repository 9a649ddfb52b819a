/*
 * Serializable payload pairing a location with two product code strings.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ExpressDeliveryAvailabilityDto(
    val coordinates: Coordinates,
    val productLpc: String,
    val productGpc: String,
) {
    /**
     * Latitude and longitude are kept as strings, not numbers.
     */
    @Serializable
    data class Coordinates(
        val latitude: String,
        val longitude: String
    )
}
