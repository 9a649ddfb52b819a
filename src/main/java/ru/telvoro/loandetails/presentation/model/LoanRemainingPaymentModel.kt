/*
 * Display values for payment progress, with amounts already formatted as text.
 */
package ru.telvoro.loandetails.presentation.model

data class LoanRemainingPaymentModel(
    val remainingPayment: String,
    val paidAmount: String,
    val paidPercent: Float,
    val fullAmount: String,
    val hasProgressBar: Boolean
)
