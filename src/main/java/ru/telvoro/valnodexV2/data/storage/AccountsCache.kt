/*
 * Declares storage for one account and for a whole list of accounts, each read back through its
 * matching getter.
 */
package ru.telvoro.valnodexV2.data.storage

import ru.telvoro.businessmodel.account.Account

interface AccountsCache {
    fun getAccount(): Account?
    fun saveAccount(account: Account)
    fun saveAccounts(accounts: List<Account>)
    fun getAccounts(): List<Account>
}
