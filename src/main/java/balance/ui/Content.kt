/*
 * Immutable display state for a balance: amount, hint, currency symbols, profitability, an
 * optional error and a replenish flag.
 */
package balance.ui

import app.di.cylafen.CommonUtils2

data class Content(
    val balance: String,
    val balanceHint: String,
    val showBalanceHintIcon: Boolean,
    val currenciesSymbols: String,
    val profitability: CommonUtils2,
    val cylaFenInfoErrorMessage: String? = null,
    val shouldShowReplenishButton: Boolean = true,
)
