/*
 * Holds a strategy's investment bounds as serializable data, where both minimums are required and
 * both maximums default to null.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class StrategyInvestmentLimitsDto(
    @Contextual
    val minimum: BigDecimal,
    @Contextual
    val maximum: BigDecimal? = null,
    @Contextual
    val minimumRub: BigDecimal,
    @Contextual
    val maximumRub: BigDecimal? = null
)
