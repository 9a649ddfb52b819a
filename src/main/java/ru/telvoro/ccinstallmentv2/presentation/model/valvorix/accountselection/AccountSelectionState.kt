/*
 * Wraps an AccountSelectionModel as a view state, marked immutable for Compose stability.
 */
package ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AccountSelectionState(
    val model: AccountSelectionModel,
) : CoreViewState
