/*
 * Describes the card being ordered as four required string fields.
 */
package carddelivery.model

import kotlinx.serialization.Serializable

@Serializable
data class CardRequest(
    val accountNumber: String,
    val paymentSystem: String,
    val productName: String,
    val currency: String,
)
