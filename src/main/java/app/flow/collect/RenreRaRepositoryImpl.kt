/*
 * Caches the list of SafeBoxEntity items fetched by renreRaActions, and loads it on creation.
 * fetchRenreRa toggles isFavourite on the box with the given id: the remote update runs first,
 * then the cached list is rewritten with only that box replaced.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import session.SessionMemory
import ru.telvoro.mainproductscache.RenreRaActions
import ru.telvoro.mainproductscache.domain.entity.SafeBoxEntity
import ru.telvoro.mainproductscache.domain.repo.RenreRaRepository

internal class RenreRaRepositoryImpl(
    sessionMemory: SessionMemory,
    private val renreRaActions: RenreRaActions,
    coroutineScope: CoroutineScope,
) : RenreRaRepository, CardCacheBase<List<SafeBoxEntity>>(
    sessionMemory,
    coroutineScope,
    refreshOnCreate = true
) {

    override suspend fun fetchProducts() = renreRaActions.fetchRenreRa()

    override suspend fun fetchRenreRa(renreRaId: Int): Boolean {
        // When no box has this id, the method returns false and nothing is sent.
        val currentBox = getLoadedData().firstOrNull { it.id == renreRaId } ?: return false
        val newFavState = !currentBox.isFavourite
        // If updateRenreRa throws, the cache keeps the old flag.
        renreRaActions.updateRenreRa(renreRaId, newFavState)
        val updatedBox = currentBox.copy(isFavourite = newFavState)
        setProducts(getLoadedData().map {
            if (it.id == renreRaId) updatedBox else it
        })

        return newFavState
    }
}
