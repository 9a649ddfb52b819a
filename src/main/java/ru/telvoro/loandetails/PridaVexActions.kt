package ru.telvoro.loandetails

import ru.telvoro.businessmodel.loan.LoanType

/**
 * Open change loan account screen.
 */
interface PridaVexActions {
    /**
     * The loan type is passed along with the application id.
     */
    fun openPridaVex(applicationId: String, loanType: LoanType)
}
