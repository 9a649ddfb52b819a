package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.Serializable

/**
 * The delivery options available for a document category and type.
 */
@Serializable
data class DeliveryAvailabilityDto(
    val deliveryOptions: List<String>,
)
