/*
 * Holds immutable calculator screen state: an index selecting one entry of taxRates, an annual
 * contribution and a year count, each with min, max and step bounds, plus currency text and amount
 * hints; every field defaults to zero or empty.
 */
package ru.telvoro.calvaro.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class IiaCalculatorState(
    val selectedTaxRateIndex: Int = 0,
    val annualContribution: Long = 0,
    val years: Int = 0,
    val taxRates: List<TaxRateOption> = emptyList(),
    val annualContributionMin: Long = 0,
    val annualContributionMax: Long = 0,
    val annualContributionStep: Long = 0,
    val yearsMin: Int = 0,
    val yearsMax: Int = 0,
    val yearsStep: Int = 0,
    val currency: String = "",
    val currencySymbol: String = "",
    val amountHints: List<AmountHint> = emptyList(),
) {
    /**
     * One selectable tax rate, pairing its integer value with a contribution limit and a display
     * label.
     */
    @Immutable
    data class TaxRateOption(
        val value: Int,
        val limit: Long,
        val label: String,
    )

    @Immutable
    data class AmountHint(
        val value: Long,
        val label: String,
    )
}
