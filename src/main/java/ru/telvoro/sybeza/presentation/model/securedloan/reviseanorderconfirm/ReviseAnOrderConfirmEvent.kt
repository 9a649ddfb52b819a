/*
 * Defines the two user actions the revise-order confirmation screen can send: going back or
 * continuing.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ReviseAnOrderConfirmEvent : CoreViewEvent {

    data object BackClick : ReviseAnOrderConfirmEvent()

    data object ContinueClick : ReviseAnOrderConfirmEvent()
}
