/*
 * Serializable fee holding the same fields as AmountDtoV3: a sum and a currency.
 */
package ru.telvoro.qualetra.data.network.dto.otp

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FeeDto(
    @Contextual val sum: BigDecimal,
    val currency: String
)
