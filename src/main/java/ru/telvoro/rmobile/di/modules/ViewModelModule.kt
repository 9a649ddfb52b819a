/*
 * Lists eleven parameterless accessors, each returning a different presenter type from the
 * statements, loan, payment, oneclick and creditcards packages. The return type decides what a
 * caller receives, for example getCardsViewModel yields a LoanRepaymentPresenter and
 * getSettingsViewModel a TransferPresenter, so match on the type when wiring or replacing one.
 */
package ru.telvoro.rmobile.di.modules

import app.statements.CreditCardPresenter
import app.statements.StatementPresenter
import app.statements.CardDetailsPresenter
import app.statements.QualeTraPresenter
import app.statements.TransactionsPresenter
import app.statements.TransferPresenter

import app.loan.LoanRepaymentPresenter

import app.payment.OnlinePaymentBasePresenter
import app.payment.OnlinePaymentPresenter

import app.oneclick.CreditCardFormPresenter
import creditcards.presentation.GalveViaPresenter

interface ViewModelModule {
    fun getAccountsViewModel(): CreditCardPresenter
    fun getCardsViewModel(): LoanRepaymentPresenter
    fun getPaymentsViewModel(): StatementPresenter
    fun getTransfersViewModel(): OnlinePaymentPresenter
    fun getProfileViewModel(): CreditCardFormPresenter
    fun getSavingsViewModel(): GalveViaPresenter
    fun getSettingsViewModel(): TransferPresenter
    fun getLoansViewModel(): QualeTraPresenter
    fun getDepositsViewModel(): OnlinePaymentBasePresenter
    fun getHomeViewModel(): CardDetailsPresenter
    fun getNotificationsViewModel(): TransactionsPresenter
}
