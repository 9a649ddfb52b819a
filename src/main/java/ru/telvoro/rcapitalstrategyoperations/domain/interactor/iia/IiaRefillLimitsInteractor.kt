/*
 * Computes refill limits for an Iia strategy as BigDecimal values. It builds a limit entity from
 * the strategy, checks an amount against a limit amount to produce an error entity, and derives a
 * total available amount from the limit and refill amounts.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia

import java.math.BigDecimal
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillErrorEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyRefillLimitEntity

interface IiaRefillLimitsInteractor {

    fun getIiaRefillLimit(iia: RefillableStrategyEntity): StrategyRefillLimitEntity

    /**
     * The return type is non-null, unlike validateTmStrategyRefill, so callers cannot test for
     * null to learn that an amount is valid.
     */
    fun validateIiaRefill(
        iia: RefillableStrategyEntity,
        amount: BigDecimal,
        limitAmount: BigDecimal,
    ): StrategyRefillErrorEntity

    fun getIiaTotalAvailableAmount(
        limitAmount: BigDecimal,
        refillAmount: BigDecimal,
    ): BigDecimal
}
