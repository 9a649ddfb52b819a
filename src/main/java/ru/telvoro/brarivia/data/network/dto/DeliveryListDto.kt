/*
 * Wraps a list of deliveries in one serializable object whose deliveries key is required.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryListDto(
    val deliveries: List<DeliveryDto>
)
