package ru.telvoro.rcapitalcommon.domain.entity.strategy

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

/**
 * Strategy model
 *
 * [id] strategy ID
 * [type] strategy type
 * [category] strategy category (nullable)
 * [title] strategy title
 * [issuer] strategy issuer
 * [description] strategy description (nullable)
 * [currency] strategy currency
 * [documents] strategy documents
 * [fees] strategy fees
 * [investmentLimits] strategy investment limits
 * [features] strategy features
 * [properties] strategy properties
 * [hasContracts] if user has contracts or not
 * [showFaq] whether the FAQ is shown
 * [reopenInfo] info about reopening (nullable)
 * [transactionDelayInfo] info about transaction delay
 */
@Parcelize
data class StrategyEntity(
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
    override val transactionDelayInfo: TransactionDelayInfoEntity
) : Strategy {

    companion object {

        /**
         * Inside with(strategy), each bare name reads the strategy's property. Values are passed
         * by reference, so documents, features and properties refer to the same lists as the
         * source.
         */
        fun from(strategy: EldaDexEntity): StrategyEntity = with(strategy) {
            // Arguments are named, so their order, with hasContracts after reopenInfo, need not
            // follow the constructor. No parameter has a default, so a field added to the
            // constructor will not compile here until it is mapped.
            StrategyEntity(
                id = id,
                type = type,
                category = category,
                title = title,
                issuer = issuer,
                description = description,
                currency = currency,
                documents = documents,
                fees = fees,
                investmentLimits = investmentLimits,
                features = features,
                properties = properties,
                showFaq = showFaq,
                reopenInfo = reopenInfo,
                hasContracts = hasContracts,
                transactionDelayInfo = transactionDelayInfo
            )
        }
    }
}
