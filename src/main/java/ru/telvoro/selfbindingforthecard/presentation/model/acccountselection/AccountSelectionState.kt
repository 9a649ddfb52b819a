/*
 * Models the account-selection screen as one of four mutually exclusive states. Only Content
 * carries data: the accounts to show and whether binding to a new account is offered.
 */
package ru.telvoro.selfbindingforthecard.presentation.model.acccountselection

import collections.StableList

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewState

sealed interface AccountSelectionState : CoreViewState {

    data object Loading : AccountSelectionState

    data object CardActivationError : AccountSelectionState

    data class Content(
        val accounts: StableList<Account>,
        val availableCreateNewAccount: Boolean
    ) : AccountSelectionState

    data object Error : AccountSelectionState
}
