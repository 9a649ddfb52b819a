/*
 * Pairs card details with a delivery slot request as one kotlinx-serializable data value, reusing
 * the client address type from GetIntervalsRequestEntity.
 */
package ru.telvoro.synonia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class BookIntervalEntity(
    val card: CardEntity,
    val slotRequest: SlotRequest,
) {
    @Serializable
    data class CardEntity(
        val accountNumber: String,
        val paymentSystem: String,
        val productName: String,
    )

    /**
     * All fields are non-null, so each one must be present when this is decoded.
     */
    @Serializable
    data class SlotRequest(
        val externalSystemId: String,
        val externalSystemDeliveryRequestId: String,
        val productId: String,
        val clientType: String,
        val lastName: String,
        val firstName: String,
        val middleName: String,
        val phoneNumber: String,
        val comments: String,
        val fullAddress: String,
        val address: GetIntervalsRequestEntity.ClAddress,
        val deliveryDate: String,
        val timeWindowId: String,
    )
}
