/*
 * Declares the calls for loading accounts and transfer data, starting a transfer, fetching
 * templates and choosing accounts. The source and destination sides each get a flow, a change
 * check, an index lookup, and select, get and is-selected calls, while the suspend loads return
 * Any?.
 */
package ru.telvoro.a2a.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.a2a.domain.entity.TransferInitEntity
import ru.telvoro.businessmodel.account.Account

interface A2AInteractor {

    suspend fun loadAccounts(): Any?

    suspend fun loadTransferData(): Any?

    suspend fun startTransfer(transferInit: TransferInitEntity): Any?

    suspend fun fetchTemplates(accounts: List<*>, forceRefresh: Boolean): Any?

    fun sourceAccountsChanged(oldAccounts: List<*>, newAccounts: List<*>): Boolean

    fun sourceAccountsFlow(): Flow<*>

    /**
     * Returns Int?, so callers must handle null as well as an index.
     */
    fun findSourceAccountIndex(accountId: Long, currentIndex: Int, accounts: List<*>): Int?

    fun selectSourceAccount(account: Account)

    fun findDestinationAccountIndex(accountId: Long, currentIndex: Int, accounts: List<*>): Int?

    fun isSourceAccountSelected(): Boolean

    fun selectDestinationAccount(account: Account)

    fun destinationAccountsFlow(): Flow<*>

    fun destinationAccountsChanged(oldAccounts: List<*>, newAccounts: List<*>): Boolean

    suspend fun refreshAccounts(): Any?

    fun getSourceAccount(): Account?

    fun getDestinationAccount(): Account?

    fun isDestinationAccountSelected(): Boolean

}
