/*
 * Immutable two-flag view state for button loading and data-deletion availability; update it by
 * copying.
 */
package ru.telvoro.zalvoria.presentation.model.closingaccount

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ClosingBrokerAccountState(
    val isButtonLoading: Boolean,
    val isDeleteDataAvailable: Boolean,
) : CoreViewState
