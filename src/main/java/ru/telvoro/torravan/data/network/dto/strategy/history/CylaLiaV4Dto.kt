/*
 * Describes a serializable network payload for strategy history that carries a list of operations
 * as StrategyOperationEntity items.
 */
package ru.telvoro.torravan.data.network.dto.strategy.history

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

@Serializable
data class CylaLiaV4Dto(
    val operations: List<StrategyOperationEntity>
)
