/*
 * Holds one strategy feature's title, description and type as network data decoded with
 * kotlinx.serialization.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity

/**
 * When the type field is absent, decoding falls back to UNKNOWN.
 */
@Serializable
data class StrategyFeatureDto(
    val title: String,
    val description: String,
    val type: StrategyFeatureEntity.FeatureType = StrategyFeatureEntity.FeatureType.UNKNOWN,
)
