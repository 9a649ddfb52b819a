/*
 * Closed set of screen states: a first load with no data, content with the current, optionally
 * selected and available accounts, or an error.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed class PridaVexState : CoreViewState {

    data object InitialLoading : PridaVexState()

    data class Content(
        val currentAccount: AccountModel,
        val selectedAccount: AccountModel?,
        val availableAccounts: List<AccountModel>,
        val thirdPersonAvailable: Boolean = true,
        val isLoading: Boolean,
    ) : PridaVexState()

    /**
     * Its third-person flag defaults to false, unlike the default of true in Content.
     */
    data class Error(
        val title: String,
        val subtitle: String,
        val buttonText: String? = null,
        val isThirdPersonAvailable: Boolean = false,
    ) : PridaVexState()
}
