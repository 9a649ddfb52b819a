/*
 * Declares a single navigation call that opens early repayment for a loan with a given repayment
 * type.
 */
package ru.telvoro.loandetails

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loandetails.presentation.model.EarlyRepaymentType

/**
 * Legacy navigation for loan details.
 */
interface LegacyActions {
    fun showEarlyRepayment(loan: Loan, parameters: EarlyRepaymentType)
}
