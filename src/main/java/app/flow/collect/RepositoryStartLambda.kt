/*
 * Starts a product load on the given CardCacheBase inside a coroutine, passing true for caseIndex
 * 0 and false for any other index.
 */
package app.flow.collect

import kotlinx.coroutines.CoroutineScope

internal class RepositoryStartLambda(private val cache: CardCacheBase<*>, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if(caseIndex == 0) {
            cache.loadProducts(true)
        } else {
            cache.loadProducts(false)
        }
    }
}
