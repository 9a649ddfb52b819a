/*
 * Holds one investment contract together with the strategy it belongs to, as a Parcelable value
 * that satisfies the Contract interface. The companion factory builds it from two sources: every
 * Contract property is copied unchanged from a ContractDetailsEntity, and only the strategy is
 * converted, from an EldaDexEntity through StrategyEntity.from.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.MessageTips
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Parcelize generates the Parcel writing and reading from the primary constructor's properties, so
 * any property added to the constructor is carried across a Parcel as well.
 */
@Parcelize
data class StrategyContractEntity(
    override val id: String,
    override val isActive: Boolean,
    override val docNumber: String,
    override val totalInvestment: Money,
    override val totalWithdrawn: Money,
    override val additionalInvestment: ContractAdditionalInvestmentEntity,
    override val aldaVia: ContractAldaViaEntity,
    override val withdrawal: ContractWithdrawalEntity,
    override val dissolve: ContractDissolveEntity,
    override val cost: Money,
    override val costDate: LocalDate,
    override val pendingCost: Money,
    override val hasPending: Boolean,
    override val profitMoney: Money,
    override val profitPercent: BigDecimal,
    override val dateBegin: LocalDate,
    override val dateEnd: LocalDate?,
    override val lifetime: String?,
    override val messages: List<MessageTips>,
    override val documents: List<StrategyDocumentEntity>,
    val strategy: StrategyEntity,
) : Contract, Parcelable {

    companion object {
        /**
         * No constructor parameter has a default, so a property added to the class will not
         * compile until it is also passed here.
         */
        fun from(
            strategy: EldaDexEntity,
            contract: ContractDetailsEntity,
        ): StrategyContractEntity {
            // Named arguments keep each mapping tied to its property name rather than to the
            // parameters' order.
            return StrategyContractEntity(
                id = contract.id,
                isActive = contract.isActive,
                docNumber = contract.docNumber,
                totalInvestment = contract.totalInvestment,
                totalWithdrawn = contract.totalWithdrawn,
                additionalInvestment = contract.additionalInvestment,
                aldaVia = contract.aldaVia,
                withdrawal = contract.withdrawal,
                dissolve = contract.dissolve,
                cost = contract.cost,
                costDate = contract.costDate,
                pendingCost = contract.pendingCost,
                hasPending = contract.hasPending,
                profitMoney = contract.profitMoney,
                profitPercent = contract.profitPercent,
                dateBegin = contract.dateBegin,
                dateEnd = contract.dateEnd,
                lifetime = contract.lifetime,
                messages = contract.messages,
                documents = contract.documents,
                strategy = StrategyEntity.from(strategy),
            )
        }
    }
}
