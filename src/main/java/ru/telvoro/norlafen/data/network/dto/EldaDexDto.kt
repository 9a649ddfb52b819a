/*
 * Holds one strategy record as it arrives from the network, decoded with kotlinx.serialization
 * into nested DTOs and a shared delay-info entity.
 */
package ru.telvoro.norlafen.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.TransactionDelayInfoEntity
import ru.telvoro.torravan.data.network.dto.strategy.StrategyFeesDto

/**
 * Keys for properties with defaults may be absent from the input and then take those defaults,
 * such as empty lists or false. reopenInfo is nullable but has no default, so the decoder still
 * expects its key unless the Json instance is configured otherwise.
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
    val transactionDelayInfo: TransactionDelayInfoEntity,
    val contract: ContractDetailsDto? = null
)
