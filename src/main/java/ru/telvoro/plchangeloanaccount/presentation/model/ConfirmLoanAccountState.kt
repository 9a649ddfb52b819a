/*
 * Closed set of screen states: a first load with no data, content with both accounts, or a titled
 * error.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class ConfirmLoanAccountState : CoreViewState {
    data object InitialLoading : ConfirmLoanAccountState()
    /**
     * Has its own isLoading flag, so loading can be shown while the accounts stay visible.
     */
    data class Content(
        val currentAccount: AccountModel,
        val selectedAccount: AccountModel,
        val isLoading: Boolean,
    ) : ConfirmLoanAccountState()
    data class Error(
        val title: String,
        val subtitle: String,
    ) : ConfirmLoanAccountState()
}
