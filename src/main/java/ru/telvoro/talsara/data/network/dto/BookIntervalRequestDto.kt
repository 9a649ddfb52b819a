package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Booking of a delivery time window. deliveryDate is an ISO date (yyyy-MM-dd); productId is set
 * only in the procuration flow.
 */
@Serializable
data class BookIntervalRequestDto(
    val lastName: String,
    val firstName: String,
    val middleName: String?,
    val comments: String?,
    val address: Address,
    val deliveryDate: String,
    val timeWindowId: String,
    val paperlessFlow: Boolean?,
    val productId: String?,
) {
    @Serializable
    data class Address(
        val lat: String?,
        val lon: String?,
        val value: String
    )
}
