/*
 * Screen events for the loan notification view: initial load and back navigation.
 */
package ru.telvoro.sybeza.presentation.model.loannotification

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LoanNotificationEvent : CoreViewEvent {
    data object Init : LoanNotificationEvent()
    data object BackClick : LoanNotificationEvent()
}
