/*
 * Serializable holder for delivery items; a missing list decodes to null.
 */
package ru.telvoro.brarivia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDocumentsDto(
    val deliveries: List<DeliveryItemDto>? = null
)
