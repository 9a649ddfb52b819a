/*
 * Caches one optional DebitCard loaded by iban, and does not load on creation. bindData must get a
 * non-null number before the first fetch, because fetchProducts calls requireNotNull on the stored
 * iban and throws IllegalArgumentException while it is null.
 */
package app.flow.collect

import gartero.ui.util.ResultHolder
import kotlinx.coroutines.CoroutineScope
import session.SessionMemory
import ru.telvoro.mainproductscache.ProductsActions
import ru.telvoro.mainproductscache.domain.repo.QuaraRaRepository

internal class QuaraRaRepositoryImpl(
    sessionMemory: SessionMemory,
    private val productsActions: ProductsActions,
    coroutineScope: CoroutineScope
) : QuaraRaRepository, CardCacheBase<DebitCard?>(
    sessionMemory,
    coroutineScope,
    refreshOnCreate = false
) {

    private var iban: String? = null

    override suspend fun fetchProducts(): Result<DebitCard?> = productsActions.loadProductsByIban(
        requireNotNull(iban)
    )

    /**
     * Example: with iban "A", bindData("B") resets the cache to a successful null, stores "B" and
     * refreshes, while bindData(null) keeps "A" and the cached card and only refreshes.
     */
    override fun bindData(number: String?) {
        // A different number invalidates the cached card
        if (number?.let { it != iban } == true) cacheState().update(ResultHolder(Result.success(null)))
        if (number != null) {
            this.iban = number
        }
        refreshAsync()
    }
}
