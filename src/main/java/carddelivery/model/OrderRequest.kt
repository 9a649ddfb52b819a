/*
 * Carries delivery order data as five required strings; its serial name is set explicitly below
 * rather than taken from this class's qualified name.
 */
package carddelivery.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.carddelivery.common.domain.model.CreditCardOrderRequest.OrderRequest")
data class OrderRequest(
    val partnerName: String,
    val deliveryPointCode: String,
    val productId: String,
    val fullAddress: String,
    val addressAdditionalInfo: String,
)
