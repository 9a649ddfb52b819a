/*
 * Lists the back and continue actions of the revise-order success screen as a closed set.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.reviseanordersuccess

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ReviseAnOrderSuccessEvent : CoreViewEvent {

    data object BackClick : ReviseAnOrderSuccessEvent()

    data object ContinueClick : ReviseAnOrderSuccessEvent()
}
