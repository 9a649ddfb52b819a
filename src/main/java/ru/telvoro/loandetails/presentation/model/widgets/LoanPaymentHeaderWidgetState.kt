/*
 * Represents the payment header widget as loading, or as content carrying the payment text.
 */
package ru.telvoro.loandetails.presentation.model.widgets

sealed interface LoanPaymentHeaderWidgetState {
    data object Loading : LoanPaymentHeaderWidgetState

    data class Content(
        val payment: String
    ) : LoanPaymentHeaderWidgetState
}
