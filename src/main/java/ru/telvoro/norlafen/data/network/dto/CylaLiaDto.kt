/*
 * Serializable wrapper holding a list of strategy operation entities under the operations key.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.rcapitalcommon.domain.entity.strategy.history.StrategyOperationEntity

@Serializable
data class CylaLiaDto(
    val operations: List<StrategyOperationEntity>,
)
