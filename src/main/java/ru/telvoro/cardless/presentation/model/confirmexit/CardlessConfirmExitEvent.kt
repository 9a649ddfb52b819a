/*
 * Lists the two actions of the exit-confirmation sheet: confirming the exit or just closing the
 * sheet.
 */
package ru.telvoro.cardless.presentation.model.confirmexit

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessConfirmExitEvent : CoreViewEvent {

    data object Exit : CardlessConfirmExitEvent

    data object CloseBottomSheet : CardlessConfirmExitEvent
}
