/*
 * Declares salaryAccounts state, refresh, and a suspending account lookup by Long id returning
 * Any?.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface SalaryAccountsRepository {
    val salaryAccounts: MutableStateFlow<*>
    fun refresh()
    suspend fun getAccount(id: Long): Any?
}
