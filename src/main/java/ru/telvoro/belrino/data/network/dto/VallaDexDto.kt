/*
 * Serializable products response that groups funds, strategies and a summary. All three fields are
 * non-null and have no defaults, so decoding fails when any of them is missing.
 */
package ru.telvoro.belrino.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.belrino.data.network.dto.fund.FundsDto
import ru.telvoro.belrino.data.network.dto.strategy.StrategiesDto

@Serializable
data class VallaDexDto(

    val funds: FundsDto,

    val strategies: StrategiesDto,

    val summary: VallaDexSummaryDto
)
