/*
 * Serializable request carrying an optional request id, holder number and product. Each defaults
 * to null, but a given product needs both lpc and gpc.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointOfIssueAvailabilityRequestDto(
    val requestId: String? = null,
    val holderCnum: Int? = null,
    val product: ProductDto? = null,
) {

    @Serializable
    data class ProductDto(
        val lpc: String,
        val gpc: String,
    )
}
