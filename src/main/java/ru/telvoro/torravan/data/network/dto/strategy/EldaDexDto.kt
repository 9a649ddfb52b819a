/*
 * Describes one strategy as a kotlinx.serialization data object, combining nested document, fee,
 * limit, feature, property, reopen, delay and contract objects.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

/**
 * Fields with defaults may be missing from the input. With default Json settings, reopenInfo has
 * no default, so its key must be present even though the value may be null.
 */
@Serializable
data class EldaDexDto(
    val id: String,
    val type: StrategyType,
    val category: String? = null,
    val title: String,
    val issuer: String,
    val description: String? = null,
    val currency: Currency,
    val documents: List<StrategyDocumentDto>,
    val fees: StrategyFeesDto,
    val investmentLimits: StrategyInvestmentLimitsDto,
    val features: List<StrategyFeatureDto> = emptyList(),
    val properties: List<StrategyPropertyDto> = emptyList(),
    val hasContracts: Boolean = false,
    val showFaq: Boolean = false,
    val reopenInfo: StrategyReopenInfoDto?,
    val transactionDelayInfo: TransactionDelayInfoDto,
    val contract: ContractDetailsDto? = null,
)
