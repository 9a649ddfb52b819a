/*
 * Ready-made header strings: payment, next payment date in full and short form, a nullable
 * trusted-loan subtitle, and the buttons.
 */
package ru.telvoro.loandetails.presentation.model

internal data class LoanHeaderModel(
    val payment: String,
    val nextPaymentDateFull: String,
    val nextPaymentDateShort: String,
    val trustedLoanSubtitle: String?,
    val headerButtons: List<LoanHeaderButtonModel>
)
