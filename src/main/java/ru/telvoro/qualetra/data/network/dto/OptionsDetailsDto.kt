/*
 * Serializable network payload carrying option fees, rates, instalment period, stDay and
 * transaction amount.
 */
package ru.telvoro.qualetra.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The format's serializers module must register a contextual BigDecimal serializer, or encoding
 * and decoding fail at runtime.
 */
@Serializable
data class OptionsDetailsDto(
    @Contextual val feeRate: BigDecimal,
    @Contextual val interestRate: BigDecimal,
    val instalmentPeriod: Int,
    val stDay: Int,
    @Contextual val transactionAmount: BigDecimal,
)
