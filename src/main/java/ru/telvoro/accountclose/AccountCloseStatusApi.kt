/*
 * Suspending status check by account id and type, plus synchronous clearing.
 */
package ru.telvoro.accountclose

import ru.telvoro.businessmodel.account.AccountType

interface AccountCloseStatusApi {
    suspend fun fetchStatus(accountId: String, accountType: AccountType): Boolean
    fun clearStatus(): Unit
}
