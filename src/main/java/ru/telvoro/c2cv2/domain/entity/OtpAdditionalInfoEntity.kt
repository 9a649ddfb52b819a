/*
 * Serializable holder for an optional verified-payment block, whose verifiable flag must be
 * present while both string fields default to null.
 */
package ru.telvoro.c2cv2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OtpAdditionalInfoEntity(
    val verifiedPayment: VerifiedPaymentEntity?
) {
    @Serializable
    data class VerifiedPaymentEntity(
        val verifiable: Boolean,
        val defenderPhone: String? = null,
        val defenderPam: String? = null,
    )
}
