/*
 * Caches the user's bank accounts as an observable state flow and refreshes it from the REST API.
 * loadBankAccounts replaces the whole cached list, which getAccounts exposes read-only, while
 * updateBankAccounts passes the API response straight through without touching the cache.
 */
package repository.impl

import app.dialog.EmptyDialog
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.domain.repo.BankAccountsRepository
import state.store.StateFlowStoreDelegate

internal class BankAccountsRepositoryImpl(
    private val api: RestApi,
    accountMemory: EmptyDialog,
) : BankAccountsRepository {
    /**
     * Mutable state flow obtained through the delegate, backed by accountMemory and given an empty
     * list.
     */
    private val bankAccountsCache by StateFlowStoreDelegate(accountMemory, listOf())

    override fun getAccounts() = bankAccountsCache.asStateFlow()
    override suspend fun loadBankAccounts() {
        val accounts = api.getBankAccounts()
        // Replaces the list outright rather than merging, so accounts missing from the response
        // disappear from observers.
        bankAccountsCache.update { accounts }
    }

    override suspend fun updateBankAccounts() =
        api.getAllAccounts()
}
