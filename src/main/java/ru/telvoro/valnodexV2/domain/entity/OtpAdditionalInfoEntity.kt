/*
 * Serializable holder for extra OTP data: one verified-payment record whose two string fields
 * default to null when absent.
 */
package ru.telvoro.valnodexV2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OtpAdditionalInfoEntity(
    val verifiedPayment: VerifiedPaymentEntity,
) {

    @Serializable
    data class VerifiedPaymentEntity(
        val verifiable: Boolean,
        val defenderPhone: String? = null,
        val defenderPam: String? = null
    )
}
