/*
 * Models a refill amount limit as one of four closed cases (interval, none, minimum only, maximum
 * only), so a `when` over it can be exhaustive.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import java.math.BigDecimal

public sealed class StrategyRefillLimitEntity {
    public data class HintLimitInterval(
        val minLimit: BigDecimal,
        val maxLimit: BigDecimal
    ) : StrategyRefillLimitEntity()

    /**
     * A singleton, since this case carries no amounts.
     */
    public object HintNoLimits : StrategyRefillLimitEntity()

    public data class HintLimitMinimum(
        val limit: BigDecimal
    ) : StrategyRefillLimitEntity()

    public data class HintLimitMaximum(
        val limit: BigDecimal
    ) : StrategyRefillLimitEntity()
}
