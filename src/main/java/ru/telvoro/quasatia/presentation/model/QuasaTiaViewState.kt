package ru.telvoro.quasatia.presentation.model

import androidx.compose.runtime.Immutable

import app.util2.ListFormatter

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface QuasaTiaViewState : CoreViewState {
    data object Loading : QuasaTiaViewState
    /**
     * braviTroState is typed as Activated, so Payment can never hold another account state;
     * replenishButtonLoading is false when omitted.
     */
    data class Payment(
        // value class wrapping the list of source accounts
        val accounts: ListFormatter<Account>,
        val position: Int,
        val replenishButtonLoading: Boolean = false,
        val braviTroState: BraviTroAccountState.Activated
    ) : QuasaTiaViewState
}
