/*
 * Implements QuasaTiaRepository by delegating account state to SrcAccountsDataCache and network
 * calls to two APIs. Replenishment goes through the mTLS API, and initial data comes from the
 * switching API. The cache-backed methods are synchronous, while the network ones suspend and so
 * must run inside a coroutine.
 */
package bravitro.repository

import bravitro.initialdata.SwitchingRestApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.quasatia.data.cache.SrcAccountsDataCache
import ru.telvoro.quasatia.data.network.api.MtlsRestApi
import ru.telvoro.quasatia.data.repo.QuasaTiaRepository
import ru.telvoro.quasatia.domain.entity.QuasaTiaReplenishEntity

internal class QuasaTiaRepositoryImpl(
    private val restApi: SwitchingRestApi,
    private val mTlsRestApi: MtlsRestApi,
    private val cache: SrcAccountsDataCache,
) : QuasaTiaRepository {

    override fun getPendingCount(): Int {
        return cache.getAccountsCount()
    }

    override fun getAccount(): Account? {
        return cache.getSelectedAccount()
    }

    override fun getReplenishments(): List<Account> {
        return cache.getAccounts()
    }

    override fun cancelReplenishment(cashTransferId: Int) {
        cache.setAccountsCount(cashTransferId)
    }

    /**
     * Stores braviTroId as the cache's selected account id.
     */
    override fun markSynced(braviTroId: Long) {
        cache.setSelectedId(braviTroId)
    }

    /**
     * Passes the list to the cache as is, nullable entries included, with no filtering here.
     */
    override fun saveAll(items: List<Account?>) {
        cache.setAccounts(items)
    }

    /**
     * Returns whatever the mTLS API returns for the request, unchanged.
     */
    override suspend fun replenish(data: QuasaTiaReplenishEntity) =
        mTlsRestApi.replenish(data)

    override suspend fun fetchResponse() =
        restApi.getInitialData()
}
