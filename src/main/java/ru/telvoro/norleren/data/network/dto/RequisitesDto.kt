/*
 * Serializable model that pairs a draft identifier with the recipient's bank requisites and the
 * payment purpose.
 */
package ru.telvoro.norleren.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class RequisitesDto(
    val draftId: String,
    val data: Data,
) {
    /**
     * On decoding, a missing utilityPaymentIndicator becomes false; every other field must be
     * present.
     */
    @Serializable
    data class Data(
        val recipientAccountNumber: String,
        val paymentPurpose: String,
        val recipientBic: String,
        val recipientInn: String,
        val utilityPaymentIndicator: Boolean = false,
        val recipientName: String,
    )
}
