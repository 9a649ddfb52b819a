/*
 * Serializable amount: a BigDecimal sum paired with a currency string.
 */
package ru.telvoro.qualetra.data.network.dto.otp

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AmountDtoV3(
    @Contextual val sum: BigDecimal,
    val currency: String
)
