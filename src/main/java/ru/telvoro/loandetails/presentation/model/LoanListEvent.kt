/*
 * User actions on the loan list screen are back, retry, going to the web, and tapping a loan,
 * which passes that loan's list index.
 */
package ru.telvoro.loandetails.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LoanListEvent : CoreViewEvent {
    data object BackClicked : LoanListEvent
    data object RetryClicked : LoanListEvent
    data object GoToWebClicked : LoanListEvent
    data class LoanClicked(val index: Int) : LoanListEvent
}
