/*
 * Caches deposits fetched through DepositActions and serves them as a DepositsRepository.
 * fetchProducts feeds the base cache, observeDeposit builds a per-id flow over the loaded data,
 * and fetchDeposit toggles one deposit's favorite flag.
 */
package app.flow.collect

import app.categories.CacheFlowProducer
import app.flows.toFlow
import app.session.SessionMemory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainproductscache.DepositActions
import ru.telvoro.mainproductscache.domain.entity.DepositEntity
import ru.telvoro.mainproductscache.domain.repo.DepositsRepository

class ActionsConfig(
    sessionMemory: SessionMemory,
    private val depositActions: DepositActions,
    coroutineScope: CoroutineScope,
) : CardCacheBase(sessionMemory, coroutineScope, ignorePrettyLog = true),
    DepositsRepository {

    override suspend fun fetchProducts(): Any? = depositActions.fetchDeposits()

    override fun observeDeposit(depositId: Long): Flow<*> =
        CacheFlowProducer(ensureLoaded(), depositId, 1).toFlow()

    override suspend fun fetchDeposit(depositId: Long): Boolean {
        // An id missing from the cached list returns false without any remote call.
        val cached = (loadedData as List<DepositEntity>).firstOrNull { it.id == depositId }
            ?: return false
        val newFavorite = !cached.isFavorite
        // The remote update runs before the cache write, so if it throws the list stays unchanged;
        // e.g. isFavorite false sends true, stores the copy and returns true.
        depositActions.updateDeposit(depositId, newFavorite)
        val updated = cached.copy(isFavorite = newFavorite)
        setProducts((loadedData as List<DepositEntity>).map {
            if (it.id == depositId) updated else it
        })
        return newFavorite
    }
}
