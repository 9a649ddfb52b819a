/*
 * Holds a fund portfolio decoded with kotlinx.serialization: a list of investment accounts plus
 * decimal totals, profit and share figures.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Each BigDecimal is marked contextual, so the Json instance needs a BigDecimal serializer
 * registered in its SerializersModule, or decoding fails at runtime.
 */
@Serializable
data class FundPortfolioDto(
    val accounts: List<InvestmentAccountDto>,
    @Contextual val allCost: BigDecimal,
    @Contextual val initialInvestment: BigDecimal,
    @Contextual val profitMoney: BigDecimal,
    @Contextual val profitMoneyPercent: BigDecimal,
    @Contextual val shareLeft: BigDecimal,
    @Contextual val sharePercent: BigDecimal
)
