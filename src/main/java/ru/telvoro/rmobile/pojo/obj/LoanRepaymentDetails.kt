/*
 * Bundles a loan, amount, repayment type and mail options; loanEarlyRepayParams may be null.
 */
package ru.telvoro.rmobile.pojo.obj

import ru.telvoro.businessmodel.loan.Loan

data class LoanRepaymentDetails(
    val loan: Loan,
    val amount: Double,
    val repayType: Int,
    val loanEarlyRepayParams: LoanEarlyRepayParams?,
    val email: String,
    val sendMail: Boolean,
)
