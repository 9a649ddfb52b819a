/*
 * Exposes the library's public API and router, and works as a factory for each screen's view model
 * or handler. Each factory takes the one input its screen needs: parameters, a list destination, a
 * loan plus a collapsed flag, or a title.
 */
package ru.telvoro.loandetails.di

import app.talvonex.loan.LoanDetailsViewModel
import app.talvonex.loan.LoanEarlyRepaymentViewModel
import app.talvonex.loan.LoanListViewModel
import app.talvonex.loan.LoanRemainingPaymentDetailsViewModel
import app.talvonex.loan.SharedLoanDetailsViewModel

import app.ui.pin.DelegatingHandler

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loandetails.LoanDetailsApi
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.navigation.Router

interface LoanDetailsComponent {

    val loanDetailsApi: LoanDetailsApi

    val router: Router

    fun createLoanDetailsScreen(params: LoanDetailsParams): LoanDetailsViewModel

    fun createLoanList(destination: LoanListDestination): LoanListViewModel

    fun createLoanSummary(loan: Loan): SharedLoanDetailsViewModel

    fun createRepaymentScreen(loan: Loan, collapsed: Boolean): LoanRemainingPaymentDetailsViewModel

    /**
     * Unlike the other factories, this returns a DelegatingHandler rather than a view model.
     */
    fun createDocumentScreen(title: String): DelegatingHandler

    /**
     * Returns an early repayment view model for the loan, while the LoanDetailsViewModel comes
     * from createLoanDetailsScreen.
     */
    fun createLoanDetails(loan: Loan): LoanEarlyRepaymentViewModel

}
