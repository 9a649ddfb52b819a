/*
 * Network record for one strategy feature, carrying its title, description and type.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyFeatureEntity

/**
 * When the input has no type field, kotlinx serialization fills in UNKNOWN from the default.
 */
@Serializable
data class StrategyFeatureDto(
    val title: String,
    val description: String,
    val type: StrategyFeatureEntity.FeatureType = StrategyFeatureEntity.FeatureType.UNKNOWN
)
