package ru.telvoro.loandetails

import app.talvonex.loan.LoanListLoader

/**
 * Available loan products.
 */
interface ProductsActions {
    /** Navigates to loan issue for the given provider */
    fun navigateToLoanIssue(provider: LoanListLoader): Any
}
