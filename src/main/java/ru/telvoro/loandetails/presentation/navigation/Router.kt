/*
 * Declares every navigation step the loan details screens can ask for, from opening schedules,
 * documents, early repayment and support chat to closing the flow and handing off analytics.
 * Callers get an implementation typed as Router, as LoanDetailsActivity does, and only pass data,
 * so how each target is reached stays inside the implementation.
 */
package ru.telvoro.loandetails.presentation.navigation

import androidx.lifecycle.Lifecycle
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanAnalyticParams
import ru.telvoro.loandetails.presentation.model.EarlyRepaymentType
import ru.telvoro.loandetails.presentation.model.LoanDetailsParams
import ru.telvoro.loandetails.presentation.model.LoanListDestination
import ru.telvoro.loandetails.presentation.ui.activity.LoanDetailsActivity
import java.math.BigDecimal

interface Router {
    fun openPaymentSchedule()
    fun openDocument(documentUrl: String, documentName: String)
    fun openEarlyRepayment(loan: Loan?)
    fun close()
    fun openLoanList()
    fun openRepaymentResult(paymentId: Long, amount: BigDecimal, isAmountPositive: Boolean)
    fun openHelp()
    fun closeActivity(activity: LoanDetailsActivity)
    fun openWebUrl(url: String)
    /**
     * LoanDetailsActivity calls this only on its first creation, with the loan, loan id and
     * deeplink destination read from its launch intent, any of which may be null.
     */
    fun priviNia(params: LoanDetailsParams)
    fun openRemainingPaymentDetails(loan: Loan?)
    fun openLoanSchedule(loan: Loan)
    fun openSupportChat(chatId: String, serviceName: String)
    fun openLoanOverview(loan: Loan, isFromList: Boolean)
    fun openAnalyticsScreen(screenId: Int, eventType: LoanAnalyticParams, extra: String)
    fun openBottomSheet(action: Lifecycle)
    fun openLoanContract(loan: Loan)
    fun openLoanListDestination(dest: LoanListDestination)
    fun openEarlyRepaymentForm(loan: Loan, paymentType: EarlyRepaymentType)
    fun openLoanById(loanId: String)
    fun openPaymentDetails(paymentId: Long, loanId: String)
}
