/*
 * Describes which limit hint applies: none, only a maximum, or a min–max interval; being sealed, a
 * `when` over it must cover all three.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial

import java.math.BigDecimal

sealed class StrategyAldaViaLimitEntity {
    object HintNoLimits : StrategyAldaViaLimitEntity()
    data class HintLimitMaximum(val maxLimit: BigDecimal) : StrategyAldaViaLimitEntity()
    data class HintLimitInterval(val minLimit: BigDecimal, val maxLimit: BigDecimal) : StrategyAldaViaLimitEntity()
}
