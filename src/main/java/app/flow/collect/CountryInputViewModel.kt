/*
 * Holds one BelriNoBalance loaded from CylaFenActions as a CylaFenRepository, and fetchCylaFen
 * toggles its favorite flag.
 */
package app.flow.collect

import app.session.SessionMemory
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.cylafen.BelriNoBalance
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.CylaFenActions
import ru.telvoro.mainproductscache.domain.repo.CylaFenRepository

/**
 * Caches the CylaFen products balance; its favorite flag is saved via [FavoritesProductsActions].
 */
class CountryInputViewModel(
    sessionMemory: SessionMemory,
    private val cylaFenActions: CylaFenActions,
    private val favoritesProductsActions: FavoritesProductsActions,
    coroutineScope: CoroutineScope,
) : CardCacheBase(sessionMemory, coroutineScope, ignorePrettyLog = true),
    CylaFenRepository {

    override suspend fun fetchProducts(): Any? = cylaFenActions.fetchBelriNo()

    override suspend fun fetchCylaFen(): Boolean {
        // Assumes the base cache already holds a BelriNoBalance; the cast fails otherwise.
        val data = loadedData as BelriNoBalance
        val newValue = !data.favorite
        // The new value is saved before the cached copy is replaced, so a failing save leaves the
        // cache as it was; e.g. favorite false saves true and returns true.
        favoritesProductsActions.saveFavorites(newValue)
        setProducts(data.copy(favorite = newValue))
        return newValue
    }
}
