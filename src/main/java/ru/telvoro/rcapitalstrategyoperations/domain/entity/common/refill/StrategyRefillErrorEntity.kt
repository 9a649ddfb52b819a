/*
 * Lists refill check outcomes: one valid state, two plain errors, and two limit errors each
 * carrying a BigDecimal bound.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import java.math.BigDecimal

/**
 * Being sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class StrategyRefillErrorEntity {
    object Valid : StrategyRefillErrorEntity()
    object ErrorZeroAmountIsNotAllowed : StrategyRefillErrorEntity()
    object ErrorInsufficientFunds : StrategyRefillErrorEntity()
    data class ErrorUpperLimitExceeded(val limit: BigDecimal) : StrategyRefillErrorEntity()
    data class ErrorLowerLimitExceeded(val limit: BigDecimal) : StrategyRefillErrorEntity()
}
