/*
 * Opening takes a ComposeView, the Loan, LoanEarlyPartRepayParams and an Int n, none of them
 * nullable.
 */
package ru.telvoro.rmobile

import androidx.compose.ui.platform.ComposeView

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayParams

interface LoanRepaymentActions {
    fun openLoanRepayment(composeView: ComposeView, loan: Loan, params: LoanEarlyPartRepayParams, n: Int)
}
