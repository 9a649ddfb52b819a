package ru.telvoro.loandetails

import ru.telvoro.businessmodel.loan.Loan

/**
 * Main library public API.
 */
interface LoanDetailsApi {
    /**
     * Shows the loan details screen.
     *
     * @param loan The loan to display.
     */
    fun showLoan(loan: Loan)

    /**
     * Takes the document id together with the id of its loan.
     */
    fun openDocument(id: String, loanId: String)

    fun refresh()
}
