package ru.telvoro.torravan.data.network.dto.fund.details

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * DTO | Минималы инвестирования
 */
@Serializable
data class InvestmentMinimalsDto(
    @Contextual val first: BigDecimal,
    @Contextual val next: BigDecimal
)
