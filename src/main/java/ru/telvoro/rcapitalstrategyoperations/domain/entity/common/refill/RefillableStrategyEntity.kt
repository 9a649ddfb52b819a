/*
 * Carries a serializable refillable strategy's settings and optional cost, converting that cost to
 * money in the strategy's currency on demand.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import money.util.MoneyFactory
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.TransactionDelayInfoEntity
import kotlinx.serialization.Serializable
import kotlinx.serialization.Contextual
import java.math.BigDecimal

/**
 * Contextual BigDecimal fields need a BigDecimal serializer registered in the serialization module
 * in use.
 */
@Serializable
data class RefillableStrategyEntity(
    val id: String,
    val contractId: String? = null,
    val type: StrategyType,
    val title: String,
    val currency: Currency,
    val limits: StrategyLimitsEntity,
    @Contextual
    val purchaseFee: BigDecimal,
    val transactionDelayInfo: TransactionDelayInfoEntity,
    val hasContracts: Boolean = false,
    @Contextual
    val cost: BigDecimal? = null
) {

    /**
     * Recomputed on every read; null whenever cost is null, its default.
     */
    val costMoney: Money?
        get() = cost?.let { MoneyFactory.createMoney(it, currency) }
}
