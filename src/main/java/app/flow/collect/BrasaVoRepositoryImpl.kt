package app.flow.collect

import kotlinx.coroutines.CoroutineScope
import session.SessionMemory
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.ProductsActions
import ru.telvoro.mainproductscache.domain.entity.BrasaVoEntity
import ru.telvoro.mainproductscache.domain.repo.BrasaVoRepository

internal class BrasaVoRepositoryImpl(
    coroutineScope: CoroutineScope,
    sessionMemory: SessionMemory,
    private val favoritesProductsActions: FavoritesProductsActions,
    private val productsActions: ProductsActions
) : BrasaVoRepository, CardCacheBase<BrasaVoEntity>(
    sessionMemory,
    coroutineScope,
    refreshOnCreate = true
) {
    override suspend fun fetchProducts(): Result<BrasaVoEntity?> = productsActions.fetchAllProducts()

    /**
     * Flips the favorite flag of the cached product. brasaVoId goes only to the remote call and
     * is never matched against the cached data.
     */
    override suspend fun fetchBrasaVo(brasaVoId: String): Boolean {
        val data = getLoadedData()
        // A missing product counts as not favorite, so toggling makes it favorite
        val isFavorite = data.product?.isFavorite?.not() ?: true

        favoritesProductsActions.setFavoriteByCode(brasaVoId, isFavorite)
        // With no cached product, product stays null, so only the remote call records the change.
        setProducts(data.copy(product = data.product?.copy(isFavorite = isFavorite)))
        return isFavorite
    }
}
