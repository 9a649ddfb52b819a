/*
 * Lets AllProductsInteractorImpl start its product prefetch inside a caller's coroutine scope, and
 * replace only the important-suggestions field of its shared products state.
 */
package app.mainproducts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.telvoro.core.utils.lce.simple.SimpleLce

class AllProductsUpdater(private val parent: AllProductsInteractorImpl) {
    fun CoroutineScope.launchPrefetch() = launch { parent.prefetchProducts() }
    fun updateProducts(suggestions: SimpleLce<*>) {
        parent.productsState.update { old ->
            old.copy(
                importantSuggestionsEntity = suggestions
            )

        }
    }
}
