/*
 * Describes the fund details payload for kotlinx.serialization, nesting other DTOs for documents,
 * expenses, fees, investment minimums, portfolio and profitability, and using enum types from
 * FundDetailsEntity.
 */
package ru.telvoro.torravan.data.network.dto.fund.details

import app.serialization.time.LocalDateTimeSerializer
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.fund.details.FundDetailsEntity

@Serializable
data class FundDetailsDto(
    val id: String,
    val currency: Currency,
    val documents: List<FundDocumentDto> = emptyList(),
    val expenses: FundExpensesDto,
    val fees: FundFeesDto,
    val investmentMinimals: InvestmentMinimalsDto,
    val issuer: String,
    val managementType: FundDetailsEntity.ManagementType,
    val outline: String,
    val portfolio: FundPortfolioDto? = null,
    val portfolioInfo: String,
    val profitability: ProfitabilityDto,
    val recommendedInvestmentPeriod: Int? = null,
    val riskLevel: FundDetailsEntity.RiskLevel,
    val riskReason: String,
    @Contextual val shareCost: BigDecimal,
    @Serializable(LocalDateTimeSerializer::class)
    val shareCostDate: LocalDateTime,
    val strategyInfo: String,
    val taxBenefitsInfo: String,
    val title: String,
    val applicationRequired: Boolean,
    val flags: FundDetailsFlagsDto? = null,
    val config: FundDetailsConfigDto? = null,
    val dynamicsExplanation: String? = null,
    val ignoreFundSuspension: List<FundDetailsEntity.OperationType> = emptyList(),
)
