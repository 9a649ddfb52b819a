/*
 * Lists the actions an account-selection screen can report: refresh, pick an account, bind to a
 * new account, open chat, go back one step, or return to the main screen.
 */
package ru.telvoro.selfbindingforthecard.presentation.model.acccountselection

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AccountSelectionEvent : CoreViewEvent {
    data object Refresh : AccountSelectionEvent
    data class OnSelectAccount(val account: Account) : AccountSelectionEvent
    data object OnBindToNewAccount : AccountSelectionEvent
    data object OpenChat : AccountSelectionEvent

    data object Back : AccountSelectionEvent
    data object BackToMainScreen : AccountSelectionEvent
}
