/*
 * A payment result decoded with kotlinx.serialization; every field is nullable with a null
 * default, so input lacking any key still decodes to an instance. The serial name replaces the
 * Kotlin class name in its descriptor.
 */
package app.model.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.bravanix.data.dto.C2GCompleteResponse")
data class C2GCompleteResponse(
    val status: PaymentStatus2? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val commission: Double? = null,
    val legalName: String? = null,
    val brandName: String? = null,
    val uin: String? = null,
    val accrualDate: String? = null,
    val paymentPurpose: String? = null,
    val actualPayer: String? = null,
    val actualPayerKpp: String? = null,
    val actualPayerInn: String? = null,
    val isDebtorPayment: Boolean? = null,
    val redirectUrl: String? = null
) {
    companion object
}
