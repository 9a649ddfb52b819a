/*
 * Defines the Parcelable shape every strategy implementation exposes: identity and text fields,
 * type, currency, properties, fees, documents, features, investment limits and transaction-delay
 * info, with category, description and reopen info nullable, plus flags for existing contracts and
 * FAQ display.
 */
package ru.telvoro.rcapitalcommon.domain.entity.strategy

import android.os.Parcelable

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType

interface Strategy : Parcelable {
    val id: String
    val title: String
    val issuer: String
    val category: String?
    val type: StrategyType
    val description: String?
    val currency: Currency
    val properties: List<StrategyPropertyEntity>
    val fees: StrategyFeesEntity
    val documents: List<StrategyDocumentEntity>
    val features: List<StrategyFeatureEntity>
    val hasContracts: Boolean
    val reopenInfo: StrategyReopenInfoEntity?
    val investmentLimits: StrategyInvestmentLimitsEntity
    val transactionDelayInfo: TransactionDelayInfoEntity
    val showFaq: Boolean
}
