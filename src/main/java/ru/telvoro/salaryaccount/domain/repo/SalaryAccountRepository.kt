/*
 * Data-access contract for fetching and observing accounts, sending confirmation codes and saving
 * terms.
 */
package ru.telvoro.salaryaccount.domain.repo

import kotlinx.coroutines.flow.Flow

interface SalaryAccountRepository {
    suspend fun fetchAccount(accountId: Long): Any?

    fun observeAccounts(): Flow<*>

    suspend fun sendConfirmationCode(phone: String, code: String): Any?

    suspend fun saveTerms(key: String): Any?
}
