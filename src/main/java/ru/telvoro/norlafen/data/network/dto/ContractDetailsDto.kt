/*
 * Holds one contract's details as a kotlinx.serialization data class: identity and active flag,
 * currency, money totals, current cost with its date, pending sum, profit, start and optional end
 * dates, plus nested investment, withdrawal and dissolve blocks, messages and documents.
 */
package ru.telvoro.norlafen.data.network.dto

import app.serialization.time.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.MessageTips

@Serializable
data class ContractDetailsDto(
    val id: String,
    val isActive: Boolean,
    val docNumber: String,
    val currency: Currency,
    // сумма всех зачислений
    @Contextual
    val totalInvestment: BigDecimal,
    val additionalInvestment: ContractAdditionalInvestmentDto,
    @Contextual
    val totalWithdrawn: BigDecimal, // всего снято денежных средств
    val aldaVia: ContractAldaViaDto? = null,
    val withdrawal: ContractWithdrawalDto,
    val dissolve: ContractDissolveDto,
    @Contextual
    val cost: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    val costDate: LocalDate,
    @Contextual
    val pendingCost: BigDecimal, // сумма в ожидании поступления на счет
    val hasPending: Boolean = false, // если есть информация об ожидаемой сумме
    @Contextual
    val profitMoney: BigDecimal,
    @Contextual
    val profitPercent: BigDecimal,
    @Serializable(with = LocalDateSerializer::class)
    val dateBegin: LocalDate,
    @Serializable(with = LocalDateSerializer::class)
    val dateEnd: LocalDate? = null,
    /**
     * Срок жизни
     */
    val lifetime: String? = null,
    val messages: List<MessageTips> = emptyList(),
    val documents: List<StrategyDocumentDto> = emptyList()
)
