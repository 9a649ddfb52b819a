/*
 * Error state of the amount input; both fields default to no error.
 */
package ru.telvoro.loanrepayment.presentation.model

data class LoanRepaymentAmountInputModel(
    val isError: Boolean = false,
    val errorText: String? = null,
)
