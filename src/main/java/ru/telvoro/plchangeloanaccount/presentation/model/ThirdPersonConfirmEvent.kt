/*
 * Actions raised from the confirmation screen; every case is a data object, so none carries data
 * and equality is by type alone.
 */
package ru.telvoro.plchangeloanaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface ThirdPersonConfirmEvent : CoreViewEvent {
    data object SelectAccountClicked : ThirdPersonConfirmEvent
    data object RejectClicked : ThirdPersonConfirmEvent
    data object BackClicked : ThirdPersonConfirmEvent
    data object GoToMainScreen: ThirdPersonConfirmEvent
}
