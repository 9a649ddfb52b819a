/*
 * Carries an instalment option's fee and interest rates, instalmentPeriod, stDay and
 * transactionAmount as a kotlinx-serialization network payload.
 */
package ru.telvoro.qualetra.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding fails unless the Json instance registers a contextual BigDecimal
 * serializer.
 */
@Serializable
data class OptionsDetailsDtoV3(
    @Contextual
    val feeRate: BigDecimal,
    @Contextual
    val interestRate: BigDecimal,
    val instalmentPeriod: Int,
    val stDay: Int,
    @Contextual
    val transactionAmount: BigDecimal,
)
