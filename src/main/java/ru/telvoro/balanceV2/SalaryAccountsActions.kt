package ru.telvoro.balanceV2

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.lce.simple.SimpleLce

interface SalaryAccountsActions {

    /**
     * The result is nullable, so callers must check it before use.
     */
    suspend fun loadSalaryAccounts(): List<Account>?
    val accountsPager: Flow<SimpleLce<List<Account>>>
}
