/*
 * User actions on the PridaVex screen, sent to its view model as CoreViewEvent values; only
 * account selection carries data, the chosen AccountModel.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface PridaVexEvent : CoreViewEvent {
    data object BackClicked : PridaVexEvent
    data class AccountSelected(val accountModel: AccountModel) : PridaVexEvent
    data object AgreementClicked : PridaVexEvent
    data object ConfirmButtonClicked : PridaVexEvent
    data object ThirdPersonClicked : PridaVexEvent
}
