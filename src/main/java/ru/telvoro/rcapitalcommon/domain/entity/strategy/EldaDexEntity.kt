/*
 * Holds a parcelable strategy model that carries every Strategy field plus optional contract
 * details. Two factories build it: one from a plain StrategyEntity, which leaves contract null,
 * and one from a StrategyContractEntity, which copies the nested strategy's fields and derives
 * contract from the whole wrapper. Both copy field by field, so a new Strategy property has to be
 * added to the constructor and to both factories.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

/**
 * The Parcelize plugin generates writeToParcel and the CREATOR from the primary constructor's
 * properties, so every property type here must be one the plugin can write, such as another
 * parcelable or a list of them.
 */
@Parcelize
data class EldaDexEntity(
    override val id: String,
    override val type: StrategyType,
    override val category: String?,
    override val title: String,
    override val issuer: String,
    override val description: String?,
    override val currency: Currency,
    override val documents: List<StrategyDocumentEntity>,
    override val fees: StrategyFeesEntity,
    override val investmentLimits: StrategyInvestmentLimitsEntity,
    override val features: List<StrategyFeatureEntity>,
    override val properties: List<StrategyPropertyEntity>,
    override val hasContracts: Boolean,
    override val showFaq: Boolean,
    override val reopenInfo: StrategyReopenInfoEntity?,
    override val transactionDelayInfo: TransactionDelayInfoEntity,
    val contract: ContractDetailsEntity?,
): Strategy, Parcelable {

    companion object {

        /**
         * Builds an instance with no contract: the result equals the source strategy field for
         * field, and contract is always null, which is how callers can tell this path from the
         * contract-backed one.
         */
        fun from(strategyEntity: StrategyEntity): EldaDexEntity {
            return EldaDexEntity(
                id = strategyEntity.id,
                type = strategyEntity.type,
                category = strategyEntity.category,
                title = strategyEntity.title,
                issuer = strategyEntity.issuer,
                description = strategyEntity.description,
                currency = strategyEntity.currency,
                documents = strategyEntity.documents,
                fees = strategyEntity.fees,
                investmentLimits = strategyEntity.investmentLimits,
                features = strategyEntity.features,
                properties = strategyEntity.properties,
                hasContracts = strategyEntity.hasContracts,
                showFaq = strategyEntity.showFaq,
                reopenInfo = strategyEntity.reopenInfo,
                transactionDelayInfo = strategyEntity.transactionDelayInfo,
                contract = null,
            )
        }

        /**
         * Every Strategy field is read from strategyContractEntity.strategy; only contract uses
         * the full wrapper through ContractDetailsEntity.from. Arguments are named, so listing
         * hasContracts and showFaq before features does not shift any values.
         */
        fun from(strategyContractEntity: StrategyContractEntity): EldaDexEntity {
            return EldaDexEntity(
                id = strategyContractEntity.strategy.id,
                type = strategyContractEntity.strategy.type,
                category = strategyContractEntity.strategy.category,
                title = strategyContractEntity.strategy.title,
                issuer = strategyContractEntity.strategy.issuer,
                description = strategyContractEntity.strategy.description,
                currency = strategyContractEntity.strategy.currency,
                documents = strategyContractEntity.strategy.documents,
                fees = strategyContractEntity.strategy.fees,
                investmentLimits = strategyContractEntity.strategy.investmentLimits,
                hasContracts = strategyContractEntity.strategy.hasContracts,
                showFaq = strategyContractEntity.strategy.showFaq,
                features = strategyContractEntity.strategy.features,
                properties = strategyContractEntity.strategy.properties,
                reopenInfo = strategyContractEntity.strategy.reopenInfo,
                transactionDelayInfo = strategyContractEntity.strategy.transactionDelayInfo,
                contract = ContractDetailsEntity.from(strategyContractEntity),
            )
        }
    }

}
