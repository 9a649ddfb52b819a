/*
 * Declares the loan repayment feature's dependencies: an optional API, a router, and a factory
 * building the view model for one loan and repayment mode.
 */
package ru.telvoro.loanrepayment.di

import app.loanrepayment3.LoanRepaymentViewModel
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.LoanRepaymentApi
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.navigation.Router

interface LoanRepaymentComponent {

    /**
     * Nullable, so callers must handle its absence.
     */
    val loanRepaymentApi: LoanRepaymentApi?
    val router : Router

    fun createFeature(
        loan: Loan,
        loanRepaymentMode: LoanRepaymentTypeEntity
    ) : LoanRepaymentViewModel

}
