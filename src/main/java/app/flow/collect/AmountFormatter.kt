/*
 * Caches a single CyraVex info entity wrapped in Option and serves it as CyraVexRepositoryV2.
 * fetchProducts maps a null result to Option.None, and fetchPolicies flips the cached isFavourite
 * flag after calling loadInsurancePolicy.
 */
package app.flow.collect

import app.session.SessionMemory
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.core.utils.Option
import ru.telvoro.mainproductscache.CyraVexActions
import ru.telvoro.mainproductscache.domain.entity.CyraVexInfoV2Entity
import ru.telvoro.mainproductscache.domain.repo.CyraVexRepositoryV2

class AmountFormatter(
    sessionMemory: SessionMemory,
    private val cyraVexActions: CyraVexActions,
    coroutineScope: CoroutineScope,
) : CardCacheBase(sessionMemory, coroutineScope, ignorePrettyLog = true),
    CyraVexRepositoryV2 {

    override suspend fun fetchProducts(): Option<CyraVexInfoV2Entity>? {
        val entity = cyraVexActions.fetchCyraVex()
        // This never returns null; a null entity becomes Option.None.
        return if (entity == null) Option.None else Option.Some(entity)
    }

    override suspend fun fetchPolicies(): Boolean {
        val data = loadedData as Option<CyraVexInfoV2Entity>
        // Reads the entity already held by the base cache; a true flag yields false, which is
        // stored and returned.
        val newFavorite = !data.getOrThrow().isFavourite
        cyraVexActions.loadInsurancePolicy()
        val updated = data.getOrThrow().copy(isFavourite = newFavorite)
        setProducts(if (updated == null) Option.None else Option.Some(updated))
        return newFavorite
    }
}
