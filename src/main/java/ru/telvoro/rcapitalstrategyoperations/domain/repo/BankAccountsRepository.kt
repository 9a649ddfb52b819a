package ru.telvoro.rcapitalstrategyoperations.domain.repo

import flow.CachedFlow
import ru.telvoro.businessmodel.account.Account

interface BankAccountsRepository {

    suspend fun loadBankAccounts()

    /**
     * The suspend loaders return Unit, so account data is read through this cached flow.
     */
    fun getAccounts(): CachedFlow<List<Account>>

    suspend fun updateBankAccounts()
}
