/*
 * Declares the closed set of loan-details screen events, each a CoreViewEvent; since the interface
 * is sealed, a `when` over LoanDetailsEvent can be exhaustive without an else branch.
 */
package ru.telvoro.loandetails.presentation.model

import androidx.lifecycle.Lifecycle
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface LoanDetailsEvent : CoreViewEvent {
    data class ShowOnboarding(
        val lifecycle: Lifecycle,
    ) : LoanDetailsEvent

    data object BackClicked : LoanDetailsEvent

    data object RemainingPaymentDetailsClicked : LoanDetailsEvent

    data object AccountClicked : LoanDetailsEvent

    data object InsuranceClicked : LoanDetailsEvent

    /**
     * Each of these two events stands for a whole kind of button, and the carried type tells which
     * button was pressed.
     */
    data class OthersButtonClicked(
        val type: LoanOthersItemModel.OthersActionType,
    ) : LoanDetailsEvent

    data class HeaderButtonClicked(
        val type: LoanHeaderButtonModel.ButtonType,
    ) : LoanDetailsEvent
}
