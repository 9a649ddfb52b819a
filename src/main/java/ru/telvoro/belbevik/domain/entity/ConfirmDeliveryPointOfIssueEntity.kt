/*
 * Holds a delivery confirmation as serializable data, with the address nested as its own
 * serializable type.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmDeliveryPointOfIssueEntity(
    val requestId: String,
    val deliveryProcess: String,
    val deliveryBranch: String,
    val deliveryComment: String,
    val deliveryAddress: FullAddress,
) {
    /**
     * City defaults to null, so decoded input may omit it, while fullAddress must always be
     * present.
     */
    @Serializable
    data class FullAddress(
        val fullAddress: String,
        val city: String? = null,
    )
}
