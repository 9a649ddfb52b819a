/*
 * Sealed result of checking an amount: one valid case or one of three errors, the lower-limit
 * error carrying its limit.
 */
package ru.telvoro.ixveren.domain.entity.refill

import java.math.BigDecimal

sealed class IxroLorErrorEntity {
    object Valid : IxroLorErrorEntity()
    data object ErrorZeroAmountIsNotAllowed : IxroLorErrorEntity()
    data object ErrorInsufficientFunds : IxroLorErrorEntity()
    data class ErrorLowerLimitExceeded(
        val limit: BigDecimal
    ) : IxroLorErrorEntity()
}
