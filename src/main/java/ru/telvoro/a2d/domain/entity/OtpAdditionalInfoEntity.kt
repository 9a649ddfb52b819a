/*
 * Serializable OTP extra data carrying a nullable verified-payment record.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OtpAdditionalInfoEntity(
    val verifiedPayment: VerifiedPaymentEntity?,
) {

    /**
     * Both defender fields default to null, so decoded input may omit them.
     */
    @Serializable
    data class VerifiedPaymentEntity(
        val verifiable: Boolean,
        val defenderPhone: String? = null,
        val defenderPam: String? = null,
    )
}
