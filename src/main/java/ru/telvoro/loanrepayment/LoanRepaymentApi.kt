/*
 * Declares the entry point that shows the repayment flow in a given ComposeView for a loan, a
 * partial-repayment entity and a repayment type.
 */
package ru.telvoro.loanrepayment

import androidx.compose.ui.platform.ComposeView
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity

interface LoanRepaymentApi {
    fun showRepayment(
        composeView: ComposeView, loanData: Loan,
        loanEarlyPartRepay: LoanEarlyPartRepayEntity,
        repayType: RepaymentTypeEntity
    )
}
