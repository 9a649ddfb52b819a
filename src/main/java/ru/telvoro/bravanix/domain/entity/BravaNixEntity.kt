/*
 * Holds one QR code record with payment, payer and optional limit details as an immutable value
 * that kotlinx.serialization can encode and decode, with amount handled by BigDecimalSerializer.
 */
package ru.telvoro.bravanix.domain.entity

import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing isDebtorPayment becomes false and a missing requestId becomes null,
 * because these defaults are used.
 */
@Serializable
data class BravaNixEntity(
    val qrcId: String,
    val qrcType: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val currency: String?,
    val paymentPurpose: String?,
    val legalName: String,
    val brandName: String,
    val uin: String?,
    val accrualDate: String?,
    val actualPayer: String?,
    val actualPayerKpp: String?,
    val actualPayerInn: String?,
    val limits: LimitsEntity?,
    val isDebtorPayment: Boolean? = false,
    val requestId: String? = null
)
