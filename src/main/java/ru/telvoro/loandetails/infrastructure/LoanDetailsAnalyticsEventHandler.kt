/*
 * Receives analytics events from loan details: opening details or the agreement, repayment and
 * prolongation clicks, and shown errors, each tagged with the loan type.
 */
package ru.telvoro.loandetails.infrastructure

import ru.telvoro.businessmodel.loan.LoanType

interface LoanDetailsAnalyticsEventHandler {

    fun onDetailsOpened(type: LoanType)

    fun onAgreementOpened(screen: String, loanType: LoanType)

    fun onAgreementClicked(screen: String, loanType: LoanType)

    fun onFullRepaymentClicked(loanType: LoanType)

    fun onPartRepaymentClicked(loanType: LoanType)

    fun onProlongationClicked(loanType: LoanType)

    fun onErrorShown(error: String, loanType: LoanType)
}
