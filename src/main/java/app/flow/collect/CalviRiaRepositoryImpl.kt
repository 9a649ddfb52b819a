package app.flow.collect

import app.bridge3.TaggedFlow
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainproductscache.CalviRiaActions
import ru.telvoro.mainproductscache.FavoritesProductsActions
import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity
import ru.telvoro.mainproductscache.domain.repo.CalviRiaRepository
import session.SessionMemory

class CalviRiaRepositoryImpl(
    sessionMemory: SessionMemory,
  coroutineScope:CoroutineScope,
    private val favoritesProductsActions: FavoritesProductsActions,
    private val calviRiaActions: CalviRiaActions,
) : CardCacheBase(sessionMemory,coroutineScope,true), CalviRiaRepository


{

    override suspend fun fetchProducts(): Any {
        return calviRiaActions.fetchCorporateCards()
    }

    override fun findCard(cardId: String): TaggedFlow {
        return TaggedFlow(ensureLoaded(), cardId, 1)
    }

    // Toggles the favourite flag of the matching card and returns the new flag. Returns false when
    // no card matches.
    override suspend fun fetchCard(cardId: String): Boolean {
        // Expects the loaded data to be a list of CalviRiaEntity. A null or other value makes
        // this cast throw.
        val current = (data as Iterable<CalviRiaEntity>)
        val updated = current.firstOrNull { it.cardId == cardId } ?: return false
        val newFavoriteState = updated.isFavourite.not()
        val updatedModel = updated.copy(isFavourite = newFavoriteState)

        // The favourite is set remotely before the cache changes. If this throws, the cached list
        // stays unchanged.
        favoritesProductsActions.setFavoriteByIban(cardId, newFavoriteState)
        // The list is read again, as it may have changed while suspended.
        setProducts((data as Iterable<CalviRiaEntity>).map {
            if (it.cardId==cardId) updatedModel else it
        })

        return newFavoriteState
    }
}
