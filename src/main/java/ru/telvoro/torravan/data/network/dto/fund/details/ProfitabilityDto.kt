package ru.telvoro.torravan.data.network.dto.fund.details

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * DTO | Доходность
 */
@Serializable
data class ProfitabilityDto(
    @Contextual val oneYear: BigDecimal,
    @Contextual val threeYears: BigDecimal
)
