package ru.telvoro.belrino.data.network.dto.strategy

import kotlinx.serialization.Serializable

/**
 * Список стратегий.
 */
@Serializable
data class StrategiesDto(
    val list: List<StrategyDto> = emptyList()
)
