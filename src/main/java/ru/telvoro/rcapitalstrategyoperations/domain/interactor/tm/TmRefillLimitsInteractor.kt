/*
 * Works out refill limits for a Tm strategy. It builds a limit entity from the strategy and gives
 * a nullable error from checking a refill amount against an absolute limit amount. It also derives
 * a BigDecimal from the absolute limit and refill amounts and offers a currency equality check.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm

import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillLimitEntity

interface TmRefillLimitsInteractor {
    fun getTmStrategyRefillLimit(strategy: RefillableStrategyEntity): StrategyRefillLimitEntity
    fun validateTmStrategyRefill(
        strategy: RefillableStrategyEntity,
        absoluteRefillLimitAmount: BigDecimal,
        refillAmount: BigDecimal,
    ): StrategyRefillErrorEntity?
    fun getTmStrategyRefillLimitAbsoluteValue(
        absoluteRefillLimitAmount: BigDecimal,
        refillAmount: BigDecimal
    ): BigDecimal
    fun isSameCurrency(firstCurrency: Currency, secondCurrency: Currency): Boolean
}
