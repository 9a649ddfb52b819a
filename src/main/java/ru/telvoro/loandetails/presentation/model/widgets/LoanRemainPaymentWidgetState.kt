/*
 * Describes the remaining-payment widget as loading, or as content wrapping a
 * LoanRemainingPaymentModel.
 */
package ru.telvoro.loandetails.presentation.model.widgets

import ru.telvoro.loandetails.presentation.model.LoanRemainingPaymentModel

/**
 * Being sealed, an exhaustive when over it needs just the Loading and Content branches.
 */
sealed interface LoanRemainPaymentWidgetState {
    data object Loading : LoanRemainPaymentWidgetState

    data class Content(
        val model: LoanRemainingPaymentModel
    ) : LoanRemainPaymentWidgetState
}
