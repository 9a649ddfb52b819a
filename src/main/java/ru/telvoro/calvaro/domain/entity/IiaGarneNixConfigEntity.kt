/*
 * Serializable configuration pairing tax rate options with an annual contribution and a year
 * count, each given as a current value with min, max and step, plus optional BigDecimal amount
 * hints.
 */
package ru.telvoro.calvaro.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class IiaGarneNixConfigEntity(
    val taxRates: List<TaxRateEntity>,
    val annualContributionAmount: Long,
    val annualContributionMin: Long,
    val annualContributionMax: Long,
    val annualContributionStep: Long,
    val currency: String,

    val years: Int,
    val yearsMin: Int,
    val yearsMax: Int,
    val yearsStep: Int,

    val amountHints: List<@Contextual BigDecimal> = emptyList(),
) {
    /**
     * Each tax rate carries a value and a limit, and isSelected falls back to false when the
     * serialized input omits it.
     */
    @Serializable
    data class TaxRateEntity(
        val value: Int,
        val isSelected: Boolean = false,
        val limit: Long
    )
}
