/*
 * Contract for closing an account by id and type, observing the close status as a flow of
 * SimpleLce values, and reporting a chosen account.
 */
package ru.telvoro.ralbevan

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.core.utils.lce.simple.SimpleLce

interface AccountCloseActions {
    suspend fun closeAccount(accountId: String, accountType: AccountType): Any?
    fun observeCloseStatus(): Flow<SimpleLce<AccountCloseStatus>>
    fun onAccountSelected(account: Account)
}
