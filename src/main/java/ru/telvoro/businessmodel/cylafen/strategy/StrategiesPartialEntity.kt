/*
 * Deserializes a dynamics type with its strategies, which arrive under the key "list".
 */
package ru.telvoro.businessmodel.cylafen.strategy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StrategiesPartialEntity(
    val dynamicsType: DynamicsType,
    @SerialName("list") val strategies: List<StrategyPartialV2Entity>,
)
