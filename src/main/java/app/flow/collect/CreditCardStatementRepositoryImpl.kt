/*
 * Exposes credit card statements through the CardCacheBase cache, answering fetchProducts with its
 * own statements list.
 */
package app.flow.collect

import app.coroutines12.CoroutineScopeUtils.withScope
import app.session.SessionMemory
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mainproductscache.ProductsActions
import ru.telvoro.mainproductscache.domain.repo.CreditCardStatementRepository

class CreditCardStatementRepositoryImpl(
    sessionMemory: SessionMemory,
    private val productsActions: ProductsActions,
    coroutineScope: CoroutineScope
) : CardCacheBase(sessionMemory, coroutineScope, false), CreditCardStatementRepository {

    /**
     * Built once with emptyList and never reassigned, so every fetchProducts call returns an empty
     * list.
     */
    private val statements = emptyList<CreditCardStatementEntity>()

    /**
     * The list is handed back through CoroutineScopeUtils.withScope rather than returned directly.
     */
    override suspend fun fetchProducts(): List<CreditCardStatementEntity> = withScope {
        statements
    }
}
