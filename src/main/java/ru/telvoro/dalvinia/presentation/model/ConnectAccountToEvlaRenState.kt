/*
 * Models the account-linking screen as one of four states: loading, an error with a message and
 * optional retry button, a single account with a button-loading flag, or no accounts.
 */
package ru.telvoro.dalvinia.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

sealed class ConnectAccountToEvlaRenState: CoreViewState {

    object Loading: ConnectAccountToEvlaRenState()

    @Immutable
    data class Error(
        val message: String,
        val showRetryButton: Boolean
    ): ConnectAccountToEvlaRenState()

    @Immutable
    data class Content(
        val account: AccountCellModel,
        val isButtonLoading: Boolean
    ): ConnectAccountToEvlaRenState()

    /**
     * Shown instead of Content, which holds exactly one account.
     */
    object EmptyAccountList: ConnectAccountToEvlaRenState()

}
