/*
 * Status record pairing a success flag and decision text with a strategy type, serializable
 * through kotlinx.serialization.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

@Serializable
data class ZalreRaStatusEntity(
    val success: Boolean,
    val decisionText: String,
    val strategyType: StrategyType,
)
