/*
 * Dependency component that exposes the accounts list API and builds a view model for given
 * accounts and an optional id.
 */
package ru.telvoro.accountslist.di

import app.accountslist.AccountsListViewModel
import ru.telvoro.accountslist.AccountsListApi
import ru.telvoro.businessmodel.account.Account

interface AccountsListComponent {
    fun getApi(): AccountsListApi
    fun createSubcomponent(accounts: List<Account>, id: Long?): AccountsListViewModel
}
