/*
 * Caches retail accounts from RenneLioActions as a RenneLioRepository. Three observe methods build
 * flows over the loaded list, one keyed by the cba string and two by account id. fetchAccount
 * toggles an account's favorite flag, clears its cards' flags when the account is unfavorited, and
 * writes the changed list back through setProducts.
 */
package app.flow.collect

import app.bridge3.TaggedFlow
import app.categories.CacheFlowProducer
import app.flows.toFlow
import app.session.SessionMemory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.RenneLioActions
import ru.telvoro.mainproductscache.domain.repo.RenneLioRepository

class MilaRelInteractor2(
    sessionMemory: SessionMemory,
    private val renneLioActions: RenneLioActions,
    private val favoritesProductsActions: FavoritesProductsActions,
    coroutineScope: CoroutineScope,
) : CardCacheBase(sessionMemory, coroutineScope, ignorePrettyLog = true),
    RenneLioRepository {

    override suspend fun fetchProducts(): Any? = renneLioActions.fetchRetailAccounts()

    override fun observeAccount(cba: String): Flow<*> =
        TaggedFlow(ensureLoaded(), cba, 3).toFlow()

    override fun observeBalance(accountId: Long): Flow<*> =
        CacheFlowProducer(ensureLoaded(), accountId, 8).toFlow()

    override suspend fun fetchAccount(accountId: Long): Boolean {
        // An id not in the cache returns false with no remote call.
        val cached = (loadedData as List<Account>).firstOrNull { it.id == accountId }
            ?: return false
        val newFavorite = !cached.favorite
        favoritesProductsActions.toggleFavoriteProduct(accountId, newFavorite)

        // Removing an account from favorites also removes its cards from favorites.
        var newCards = cached.cards
        // Only the unfavorite path touches cards; favoriting leaves every card flag as it was.
        if (!newFavorite) {
            cached.cards.forEach { if (it.favorite) {
                favoritesProductsActions.markFavoriteProduct(it.id, false)
            } }
            // Example: an account that is a favorite has card A marked favorite and card B not; A
            // is unmarked remotely and copied with favorite false, and B is kept as is.
            newCards = cached.cards.map { if (it.favorite) it.copy(favorite = false) else it }
        }
        val updated = cached.copy(cards = newCards, favorite = newFavorite)
        // Only the matching account is replaced; the other accounts keep their instances.
        setProducts((loadedData as List<Account>).map { if (it.id == accountId) updated else it })
        return newFavorite
    }

    override fun observeTransactions(accountId: Long): Flow<*> =
        CacheFlowProducer(ensureLoaded(), accountId, 7).toFlow()
}
