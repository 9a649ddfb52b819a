/*
 * Holds the amount input screen's display state, where the error flag starts off unless set.
 */
package ru.telvoro.budget.presentation.model.amountinput

import androidx.compose.runtime.Immutable

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Compose treats this state as unchanging, so an update must come as a new instance, for example
 * via `copy`.
 */
@Immutable
data class AmountInputState(
    val expenses: BigDecimal,
    val currencySymbol: String,
    val showError: Boolean = false
) : CoreViewState
