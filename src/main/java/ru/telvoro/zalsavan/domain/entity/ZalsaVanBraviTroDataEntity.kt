/*
 * Holds one record of string fields plus a decimal amount, with every field nullable and
 * defaulting to null, so any subset can be built or decoded. kotlinx.serialization handles the
 * whole nested tree, and amount uses BigDecimalSerializer because the library has no built-in
 * BigDecimal support.
 */
package ru.telvoro.zalsavan.domain.entity

import app.serializers.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Missing keys decode to the null defaults rather than failing.
 */
@Serializable
data class ZalsaVanBraviTroDataEntity(
    val uniQrId: String? = null,
    val uniQrType: String? = null,
    val scenario: String? = null,
    val legalName: String? = null,
    val memberId: String? = null,
    val brandName: String? = null,
    @Serializable(BigDecimalSerializer::class)
    val amount: BigDecimal? = null,
    val paymentPurpose: String? = null,
    val address: String? = null,
    val mcc: String? = null,
    val ogrn: String? = null,
    val inn: String? = null,
    val agentId: String? = null,
    val merchantId: String? = null,
    val receiverBic: String? = null,
    val responseId: String? = null,
    val merchantCountryCode: String? = null,
    val merchantCity: String? = null,
    val merchantUrl: String? = null,
    val merchantInn: String? = null,
    val status: String? = null,
    val paymentMethodData: List<PaymentMethodData>? = null,
    val paramsId: String? = null
) {
    /**
     * Each entry pairs a paymentServiceId with optional additionalData, and a null list stays
     * distinct from an empty one.
     */
    @Serializable
    data class PaymentMethodData(
        val paymentServiceId: String? = null,
        val additionalData: AdditionalData? = null
    )

    /**
     * Keeps receiverAccount one level inside each payment method entry in the serialized form.
     */
    @Serializable
    data class AdditionalData(
        val receiverAccount: String? = null
    )
}
