/*
 * Serializable request body that nests card details and order delivery details as two objects,
 * card and order, whose fields are all non-null strings.
 */
package ru.telvoro.rennono.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardOrderRequest(
    val card: CardRequest,
    val order: OrderRequest,
) {

    @Serializable
    data class CardRequest(
        val accountNumber: String,
        val paymentSystem: String,
        val productName: String,
        val currency: String,
    )

    /**
     * No field has a default, so callers must supply every value, addressAdditionalInfo included.
     */
    @Serializable
    data class OrderRequest(
        val partnerName: String,
        val deliveryPointCode: String,
        val productId: String,
        val fullAddress: String,
        val addressAdditionalInfo: String,
    )

}
