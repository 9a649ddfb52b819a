/*
 * Serializable body carrying a single amount, whose BigDecimal serializer must be supplied
 * contextually.
 */
package ru.telvoro.a3payment.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GetCommissionDto(
    @Contextual
    val amount: BigDecimal
)
