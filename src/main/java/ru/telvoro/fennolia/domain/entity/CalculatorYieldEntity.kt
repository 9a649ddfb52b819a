/*
 * Carries one yield calculation result: profit percentage, lot count, and nullable amounts for
 * investment, tax, both commissions and profit.
 */
package ru.telvoro.fennolia.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CalculatorYieldEntity(
    @Contextual
    val profitPercent: BigDecimal,
    val lotCount: Long,
    val investment: Amount?,
    val tax: Amount?,
    val exchangeCommission: Amount?,
    val brokerCommission: Amount?,
    val profit: Amount?
)
