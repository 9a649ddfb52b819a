/*
 * Holds the details of one strategy contract as an immutable value that implements Contract, so
 * each property overrides a member of that interface. The companion factory builds an instance by
 * copying a StrategyContractEntity field for field, and the Parcelable support lets the result be
 * written to and restored from an Android Parcel.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.MessageTips
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The Parcelize plugin generates the Parcel code from the primary-constructor properties, so
 * adding, removing or reordering a property changes what is written without any manual change.
 */
@Parcelize
data class ContractDetailsEntity(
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
    override val documents: List<StrategyDocumentEntity>
) : Contract, Parcelable {

    companion object {
        /**
         * Copies all twenty properties by name with no conversion or defaults, so nulls in dateEnd
         * and lifetime pass through unchanged. Because the arguments are named and none has a
         * default, any new constructor property must also be added here or this call will not
         * compile.
         */
        fun from(strategyContractEntity: StrategyContractEntity): ContractDetailsEntity {
            return ContractDetailsEntity(
                id = strategyContractEntity.id,
                isActive = strategyContractEntity.isActive,
                docNumber = strategyContractEntity.docNumber,
                totalInvestment = strategyContractEntity.totalInvestment,
                totalWithdrawn = strategyContractEntity.totalWithdrawn,
                additionalInvestment = strategyContractEntity.additionalInvestment,
                aldaVia = strategyContractEntity.aldaVia,
                withdrawal = strategyContractEntity.withdrawal,
                dissolve = strategyContractEntity.dissolve,
                cost = strategyContractEntity.cost,
                costDate = strategyContractEntity.costDate,
                pendingCost = strategyContractEntity.pendingCost,
                hasPending = strategyContractEntity.hasPending,
                profitMoney = strategyContractEntity.profitMoney,
                profitPercent = strategyContractEntity.profitPercent,
                dateBegin = strategyContractEntity.dateBegin,
                dateEnd = strategyContractEntity.dateEnd,
                lifetime = strategyContractEntity.lifetime,
                messages = strategyContractEntity.messages,
                documents = strategyContractEntity.documents,
            )
        }
    }
}
