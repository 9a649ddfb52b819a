/*
 * Holds bank accounts as a StateFlow that two suspending calls, which return nothing, load or
 * update.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.repo

import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.businessmodel.account.Account

interface BankAccountsRepository {

    suspend fun loadBankAccounts()

    fun getAccounts(): StateFlow<List<Account>>

    suspend fun updateBankAccounts()
}
