/*
 * Serializable summary of a strategy that holds its id, title, type, issuer and profit percentage.
 */
package ru.telvoro.dordelia.domain.entity.strategy

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import java.math.BigDecimal

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

@Serializable
data class StrategyPartialEntity(
    val id: String,
    val title: String,
    val type: StrategyType,
    val issuer: String,
    @Contextual
    val profitMoneyPercent: BigDecimal,
)
