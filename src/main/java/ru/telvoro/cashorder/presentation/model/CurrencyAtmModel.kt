/*
 * Immutable per-currency row for Compose, holding nullable branch and ATM amount limits, ATM
 * availability and a selection flag.
 */
package ru.telvoro.cashorder.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class CurrencyAtmModel(
    val currency: CashOrderCurrency,
    val minLimitBranch: Long?,
    val maxLimitBranch: Long?,
    val minLimitAtm: Long?,
    val maxLimitAtm: Long?,
    val isAtmPossible: Boolean,
    val isSelected: Boolean,
)
