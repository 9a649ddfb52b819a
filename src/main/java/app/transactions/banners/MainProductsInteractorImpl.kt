/*
 * Thin delegate over MainProductsCacheActions: observing returns the cache's flow, and refreshing
 * clears that cache.
 */
package app.transactions.banners

import kotlinx.coroutines.flow.Flow
import ru.telvoro.dorlevan.MainProductsCacheActions
import ru.telvoro.dorlevan.domain.interactor.MainProductsInteractor

internal class MainProductsInteractorImpl(
    private val mainProductsCacheActions: MainProductsCacheActions
) : MainProductsInteractor {

    override fun observeProducts(): Flow<*> {
        return mainProductsCacheActions.getProductsCache()
    }

    /**
     * Only clears the cache; this method does not reload the products itself.
     */
    override fun refreshProducts(){
        mainProductsCacheActions.clearProductsCache()
    }
}
