/*
 * Pairs card details with order details as one serializable order.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardOrderRequest(
    val card: CardRequest,
    val order: OrderRequest,
)
