/*
 * User actions on the account-choice screen, sent as CoreViewEvent values; only ChooseAccount
 * carries data, an Int index with no range check here.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface ThirdPersonChooseAccountEvent : CoreViewEvent {
    data class ChooseAccount(val index: Int) : ThirdPersonChooseAccountEvent
    data object ConfirmAccount : ThirdPersonChooseAccountEvent
    data object BackClicked : ThirdPersonChooseAccountEvent
    data object GoToMainScreen : ThirdPersonChooseAccountEvent
    data object AgreementClicked : ThirdPersonChooseAccountEvent
}
