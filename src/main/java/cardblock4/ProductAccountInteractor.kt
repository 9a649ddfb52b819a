/*
 * Implements AccountInteractor by passing each id straight to ProductActions.getProductDetails and
 * returning its result unchanged.
 */
package cardblock4

import ru.telvoro.cardblockV2.ProductActions
import ru.telvoro.cardblockV2.domain.interactor.AccountInteractor

class ProductAccountInteractor(private val productActions: ProductActions) : AccountInteractor {
    override suspend fun fetchAccountPage(id: Long): Any? {
        return productActions.getProductDetails(id)
    }
}
