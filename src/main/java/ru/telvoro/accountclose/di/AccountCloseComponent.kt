/*
 * Exposes the account-closing API and builds a view model per screen from the data it needs:
 * success parameters, or an account for the close and status screens.
 */
package ru.telvoro.accountclose.di

import accountclose.presentation.AccountCloseSuccessViewModel
import accountclose.presentation.AccountCloseViewModel
import accountclose.presentation.CloseAccountViewModel
import ru.telvoro.accountclose.AccountCloseApi
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessParams
import ru.telvoro.businessmodel.account.Account

interface AccountCloseComponent {

    fun getAccountCloseApi(): AccountCloseApi

    fun createSuccessComponent(params: AccountCloseSuccessParams): AccountCloseSuccessViewModel

    /**
     * Despite the component-style name, this returns a CloseAccountViewModel.
     */
    fun createAccountComponent(account: Account): CloseAccountViewModel

    fun createStatusComponent(account: Account): AccountCloseViewModel
}
