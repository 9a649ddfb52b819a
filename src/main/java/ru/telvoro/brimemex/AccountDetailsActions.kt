/*
 * Declares account-details operations: an untyped flow of account data, calls to close, show or
 * select an account, and a suspending transaction fetch by account id and currency.
 */
package ru.telvoro.brimemex

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface AccountDetailsActions {
    fun accountFlow(): Flow<*>
    fun closeAccount(account: Account)
    fun showAccountInfo(account: Account)
    fun selectAccount(account: String)
    suspend fun fetchTransactions(accountId: Long, currency: String): Any
}
