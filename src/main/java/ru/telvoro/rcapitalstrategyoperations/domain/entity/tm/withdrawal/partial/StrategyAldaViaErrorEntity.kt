/*
 * Models the outcome of checking an amount as a closed set of cases: Valid, a zero-amount
 * rejection, and two limit breaches carrying the bounds and minimum balance with its type, so a
 * `when` over it can be exhaustive.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial

import java.math.BigDecimal

import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaEntity

sealed class StrategyAldaViaErrorEntity {
    object Valid : StrategyAldaViaErrorEntity()
    object ErrorZeroAmountIsNotAllowed : StrategyAldaViaErrorEntity()
    /**
     * Carries both bounds, unlike ErrorUpperLimitExceeded, which holds only a maximum.
     */
    data class ErrorLimitIntervalExceeded(
        val minLimit: BigDecimal,
        val maxLimit: BigDecimal,
        val minBalance: BigDecimal,
        val minBalanceType: ContractAldaViaEntity.BalanceType,
    ) : StrategyAldaViaErrorEntity()

    data class ErrorUpperLimitExceeded(
        val maxLimit: BigDecimal,
        val minBalance: BigDecimal,
        val minBalanceType: ContractAldaViaEntity.BalanceType,
    ) : StrategyAldaViaErrorEntity()
}
