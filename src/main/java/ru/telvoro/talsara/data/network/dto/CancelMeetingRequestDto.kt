/*
 * Serializable request body to cancel by delivery request ID; the cancel reason may be null.
 */
package ru.telvoro.talsara.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancelMeetingRequestDto(
    val cancelReason: String?,
    val deliveryRequestId: String,
)
