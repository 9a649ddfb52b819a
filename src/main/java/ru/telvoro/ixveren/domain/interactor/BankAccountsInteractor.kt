/*
 * Declares a suspending account fetch with a refresh flag, and picking one account from a list.
 */
package ru.telvoro.ixveren.domain.interactor

import ru.telvoro.businessmodel.account.Account

interface BankAccountsInteractor {

    suspend fun fetchAccounts(refresh: Boolean): Any?

    fun pickAccount(accounts: List<Account>): Account?
}
