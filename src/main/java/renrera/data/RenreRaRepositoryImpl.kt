/*
 * Delegates each RenreRa repository call to RestApi, returning raw results except getRenreRa,
 * which keeps only products.
 */
package renrera.data

import ru.telvoro.renrera.data.network.api.RestApi
import ru.telvoro.renrera.domain.entity.FavoriteRequestEntity
import ru.telvoro.renrera.domain.repo.RenreRaRepository

class RenreRaRepositoryImpl(
    private val api: RestApi
) : RenreRaRepository {
    override suspend fun getRenreRa(): Any? {
        return api.getRenreRa().products
    }

    /**
     * Despite its name, this sends the favorite flag for safeBoxId through toggleFavorite.
     */
    override suspend fun loadSafeBoxDetails(safeBoxId: Int, favorite: Boolean) {
        api.toggleFavorite(
            safeBoxId,
            FavoriteRequestEntity(favorite)
        )
    }

    override suspend fun renewSafeBox(productId: Int): Any? {
        return api.getSafeBoxDetails(productId)
    }
}
