/*
 * Declares account state, refresh, and access to single accounts: a suspending lookup by Long id,
 * and Flows keyed by account number or by id, one of them for the balance only.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface RenneLioRepository {
    fun getAccounts(): MutableStateFlow<*>
    fun refresh()
    suspend fun getAccount(accountId: Long): Any?
    fun observeAccountByNumber(accountNumber: String): Flow<*>
    fun observeAccountBalance(id: Long): Flow<*>
    fun observeAccount(id: Long): Flow<*>
}
