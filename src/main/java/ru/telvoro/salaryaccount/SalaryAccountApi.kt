/*
 * Declares how the salary account is loaded once, observed as a nullable Flow, and updated.
 */
package ru.telvoro.salaryaccount

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface SalaryAccountApi {
    suspend fun loadAccount(): Account?
    fun observeAccount(): Flow<Account?>
    fun updateAccount(account: Account)
}
