/*
 * Serializable data tying a request id to a delivery process and branch, with an optional nested
 * address.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmDeliveryBranchEntity(
    val requestId: String,
    val deliveryProcess: String,
    val deliveryBranch: String,
    val deliveryAddress: FullAddress? = null,
) {

    /**
     * Only fullAddress is required; city decodes as null when absent.
     */
    @Serializable
    data class FullAddress(
        val fullAddress: String,
        val city: String? = null,
    )
}
