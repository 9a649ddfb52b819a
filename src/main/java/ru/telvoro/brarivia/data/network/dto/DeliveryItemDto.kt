/*
 * Holds one application's delivery: optional courier or pickup-point details plus its documents.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * JSON may omit either delivery kind, which then stays null, but the documents list must be
 * present.
 */
@Serializable
data class DeliveryItemDto(
    val applicationId: String,
    val courierDelivery: CourierDeliveryDto? = null,
    val pickupPointDelivery: PickupPointDeliveryDto? = null,
    val documents: List<DeliveryDocumentDto>
)
