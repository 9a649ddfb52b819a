/*
 * Loads bank accounts, optionally forcing a reload, and picks one of them, possibly none.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.common

import ru.telvoro.businessmodel.account.Account

interface BankAccountsInteractor {

    fun selectAccount(accounts: List<Account>): Account?

    suspend fun loadAccounts(reload: Boolean): List<Account>
}
