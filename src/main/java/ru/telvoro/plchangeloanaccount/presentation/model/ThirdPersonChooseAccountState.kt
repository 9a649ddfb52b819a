/*
 * Screen states for choosing an account: a loading placeholder, a content list with its own
 * loading flag, or an error with title and subtitle.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface ThirdPersonChooseAccountState : CoreViewState {
    data object Loading : ThirdPersonChooseAccountState
    data class Content(
        val availableAccounts: List<AccountModel>,
        val selectedAccountIndex: Int? = null,
        val isLoading: Boolean = false,
    ) : ThirdPersonChooseAccountState

    data class Error(
        val title: String,
        val subtitle: String
    ) : ThirdPersonChooseAccountState
}
