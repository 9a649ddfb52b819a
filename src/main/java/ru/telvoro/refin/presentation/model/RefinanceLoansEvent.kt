/*
 * Closed set of loans-screen events, so a when over them can be exhaustive without an else branch.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RefinanceLoansEvent : CoreViewEvent {
    data object Back : RefinanceLoansEvent()
    data object Close : RefinanceLoansEvent()
    data object NoNecessaryLoans : RefinanceLoansEvent()
    /**
     * The flag tells the handler whether this request came from the error state.
     */
    data class CalculateRegularLoan(val navigatedFromErrorState: Boolean) : RefinanceLoansEvent()
    data object CloseBottomSheet : RefinanceLoansEvent()
    /**
     * Carries the loan this check event refers to.
     */
    data class LoanChecked(
        val loan: RefinLoanModel,
    ) : RefinanceLoansEvent()

    data object ConfirmChoiceClick : RefinanceLoansEvent()
}
