/*
 * Serializable minimum and optional maximum limit; both BigDecimal fields are contextual, so the
 * serializers module must register a BigDecimal serializer.
 */
package ru.telvoro.norlafen.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class StrategyInvestmentLimitsDto(
    @Contextual
    val minimumRub: BigDecimal,
    @Contextual
    val maximumRub: BigDecimal? = null,
)
