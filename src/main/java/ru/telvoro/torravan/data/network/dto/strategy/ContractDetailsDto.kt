/*
 * Holds one contract's details in the shape of its serialized form, mapped with
 * kotlinx.serialization. Money amounts are BigDecimal values resolved through a contextually
 * registered serializer, and dates go through LocalDateSerializer. Nested objects cover additional
 * investment, withdrawal, dissolution and an optional aldaVia block.
 */
package ru.telvoro.torravan.data.network.dto.strategy

import app.serialization.time.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.MessageTips

/**
 * Keys without a default, such as cost or withdrawal, must be present or decoding fails. When
 * absent, aldaVia, dateEnd and lifetime become null, hasPending becomes false and both lists
 * become empty. The BigDecimal fields need a contextual BigDecimal serializer registered in the
 * Json instance's serializers module.
 */
@Serializable
data class ContractDetailsDto(
    @SerialName("id")
    val id: String,
    @SerialName("isActive")
    val isActive: Boolean,
    @SerialName("docNumber")
    val docNumber: String,
    @SerialName("currency")
    val currency: Currency,
    @Contextual
    @SerialName("totalInvestment")
    val totalInvestment: BigDecimal,
    @SerialName("additionalInvestment")
    val additionalInvestment: ContractAdditionalInvestmentDto,
    @Contextual
    @SerialName("totalWithdrawn")
    val totalWithdrawn: BigDecimal,
    @SerialName("aldaVia")
    val aldaVia: ContractAldaViaDto? = null,
    @SerialName("withdrawal")
    val withdrawal: ContractWithdrawalDto,
    @SerialName("dissolve")
    val dissolve: ContractDissolveDto,
    @Contextual
    @SerialName("cost")
    val cost: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("costDate")
    val costDate: LocalDate,
    @Contextual
    @SerialName("pendingCost")
    val pendingCost: BigDecimal,
    @SerialName("hasPending")
    val hasPending: Boolean = false,
    @Contextual
    @SerialName("profitMoney")
    val profitMoney: BigDecimal,
    @Contextual
    @SerialName("profitPercent")
    val profitPercent: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("dateBegin")
    val dateBegin: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("dateEnd")
    val dateEnd: LocalDate? = null,
    @SerialName("lifetime")
    val lifetime: String? = null,
    @SerialName("messages")
    val messages: List<MessageTips> = emptyList(),
    @SerialName("documents")
    val documents: List<StrategyDocumentDto> = emptyList(),
)
