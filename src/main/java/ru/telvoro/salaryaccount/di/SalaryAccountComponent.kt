/*
 * Declares what the salary account module hands out: its API, external widgets, and factory
 * methods that each build one view model from the inputs given.
 */
package ru.telvoro.salaryaccount.di

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.salaryaccount.SalaryAccountApi
import ru.telvoro.salaryaccount.presentation.ui.compose.widgets.ExternalWidgets
import salaryaccount.presentation.viewmodel.ConfirmViaPhoneViewModel
import salaryaccount.presentation.viewmodel.SalaryAccountTermsViewModel
import salaryaccount.presentation.viewmodel.SalaryAccountViewModel
import salaryaccount.presentation.viewmodel.StatementReasonViewModel
import salaryaccount.presentation.viewmodel.StatementViewModel

interface SalaryAccountComponent {

    val accountApi: SalaryAccountApi

    fun getSalaryAccountNavigator(): StatementReasonViewModel

    /**
     * Builds the terms view model from an account id alone, while the other account-based
     * factories take a full Account.
     */
    fun getAccountBalance(accountId: Long): SalaryAccountTermsViewModel

    fun getAccountTerms(account: Account): SalaryAccountViewModel

    fun getAccountDetails(account: Account): StatementViewModel

    /**
     * Takes the account plus a flag saying whether an OTP is required, for the phone-confirmation
     * view model.
     */
    fun getAccountOtp(account: Account, isOtpRequired: Boolean): ConfirmViaPhoneViewModel

    //WIDGETS
    val externalWidgets: ExternalWidgets
}
