/*
 * Declares navigation for the early loan repayment feature. It can open the main, document,
 * part-repayment and early-repayment screens, go back from the hosting activity, or close.
 */
package ru.telvoro.loanrepayment.presentation.navigation

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.ui.activity.LoanEarlyRepaymentActivity

interface Router {
    fun openMain()

    fun openDocument(documentId: String, title: String)

    fun openPartRepayment(loanEarlyPartRepayEntity: LoanEarlyPartRepayEntity)

    fun openEarlyRepayment(loan: Loan, repaymentType: LoanRepaymentTypeEntity)

    fun goBack(activity: LoanEarlyRepaymentActivity)

    fun close()
}
