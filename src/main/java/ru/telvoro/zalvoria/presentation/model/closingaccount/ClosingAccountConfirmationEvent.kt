/*
 * Sealed set of two stateless actions, cancel and confirm close, sent as CoreViewEvent.
 */
package ru.telvoro.zalvoria.presentation.model.closingaccount

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ClosingAccountConfirmationEvent : CoreViewEvent {

    data object CancelClick : ClosingAccountConfirmationEvent()

    data object ConfirmCloseClick : ClosingAccountConfirmationEvent()
}
