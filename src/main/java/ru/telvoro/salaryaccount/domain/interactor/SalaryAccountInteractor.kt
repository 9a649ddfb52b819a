/*
 * Loads an account by id, triggers a refresh, and exposes an untyped Flow.
 */
package ru.telvoro.salaryaccount.domain.interactor

import kotlinx.coroutines.flow.Flow

interface SalaryAccountInteractor {
    suspend fun loadAccount(accountId: Long): Any?
    fun refresh()
    fun observeAccount(): Flow<*>
}
