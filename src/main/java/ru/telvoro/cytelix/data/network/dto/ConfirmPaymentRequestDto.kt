/*
 * Serializable request body pairing a guid with a payment decision.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPaymentRequestDto(
    val guid: String,
    val status: Status,
) {
    /**
     * Serialized by constant name, for example "APPROVED".
     */
    enum class Status { APPROVED, REFUSED }
}
