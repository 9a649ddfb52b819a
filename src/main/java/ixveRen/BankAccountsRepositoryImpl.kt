/*
 * Caches the bank account list in a MutableStateFlow kept through StateFlowStoreDelegate on
 * bankAccountsMemory, starting empty. loadAccountList refreshes it from the REST API, and
 * getAccounts exposes it through u_2.g.
 */
package ixveRen

import app.flow.u_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.ixveren.data.network.api.RestApi
import ru.telvoro.ixveren.domain.repo.BankAccountsRepository
import state.store.StateFlowStoreDelegate
import stub.StubBase

class BankAccountsRepositoryImpl(
    private val restApi: RestApi,
    bankAccountsMemory: StubBase,
) : BankAccountsRepository {

    private val bankAccountsCache: MutableStateFlow<List<Account>> by StateFlowStoreDelegate(
        bankAccountsMemory,
        emptyList(),
    )

    override fun getAccounts() =
        u_2.g(bankAccountsCache)

    override suspend fun loadAccountList() {
        val accounts = restApi.getBankAccounts()
        // The fetched list replaces the old one outright; if the request throws, the cache is left
        // unchanged.
        bankAccountsCache.update { accounts }
    }
}
