/*
 * Holds four optional BigDecimal amounts for strategy limits, debt and yearly tax; each defaults
 * to null when absent.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class StrategyLimitsEntity (
    @Contextual val minimumRub: BigDecimal? = null,
    @Contextual val maximumRub: BigDecimal? = null,
    @Contextual val debt: BigDecimal? = null,
    @Contextual val yearTax: BigDecimal? = null
)
