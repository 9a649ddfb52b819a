/*
 * Declares the events of the remaining payment details screen; its only event is a back click.
 */
package ru.telvoro.loandetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface LoanRemainingPaymentDetailsEvent : CoreViewEvent {
    public data object BackClicked : LoanRemainingPaymentDetailsEvent
}
