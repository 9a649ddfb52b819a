/*
 * Carries a serializable list of options, each with fee and interest rates, a period and a minimum
 * and maximum amount.
 */
package ru.telvoro.ccinstallmentv2.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class OptionsEntity(
    val options: List<Option>
) {
    @Serializable
    data class Option(
        @Contextual val feeRate: BigDecimal,
        @Contextual val interestRate: BigDecimal,
        val period: Int,
        @Contextual val minAmount: BigDecimal,
        @Contextual val maxAmount: BigDecimal
    )
}
