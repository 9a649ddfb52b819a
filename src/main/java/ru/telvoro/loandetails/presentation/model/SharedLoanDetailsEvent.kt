/*
 * UI events for the shared loan details screen; back press is the only one.
 */
package ru.telvoro.loandetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SharedLoanDetailsEvent : CoreViewEvent {
    data object BackButtonClicked : SharedLoanDetailsEvent
}
