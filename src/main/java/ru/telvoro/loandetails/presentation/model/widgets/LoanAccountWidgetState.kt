/*
 * Models the loan account widget as either a loading placeholder or content wrapping a
 * LoanAccountWidgetModel.
 */
package ru.telvoro.loandetails.presentation.model.widgets

import ru.telvoro.loandetails.presentation.model.LoanAccountWidgetModel

sealed interface LoanAccountWidgetState {
    data object Loading : LoanAccountWidgetState

    /**
     * Content always carries a model; there is no null model.
     */
    data class Content(
        val model: LoanAccountWidgetModel
    ) : LoanAccountWidgetState
}
