/*
 * Implements StubRepository on top of CardCacheBase, built with the given session memory, the
 * scope as its background coroutine scope and hasSessionId set to true. Products come only from
 * StubActions.fetchStubProducts.
 */
package app.flow.collect

import app.core.infrastructure.sessionmemory.SessionMemory
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainproductscache.StubActions
import ru.telvoro.mainproductscache.domain.repo.StubRepository

internal class StubRepositoryImpl(
    sessionMemory: SessionMemory,
    private val stubActions: StubActions,
    coroutineScope: CoroutineScope
) : CardCacheBase(sessionMemory, backgroundCoroutineScope = coroutineScope, hasSessionId = true), StubRepository {
    override suspend fun fetchProducts() = stubActions.fetchStubProducts()
}
