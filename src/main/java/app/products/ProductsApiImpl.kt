/*
 * Forwards each ProductsApi call to the ProductsInteractor returned by the injected
 * InteractorProvider. The provider is invoked anew on every call and its result is cast, so a
 * provider returning any other type throws ClassCastException. API and interactor method names do
 * not line up; for example getStatement runs updateProducts and renameProduct reads
 * getCachedProducts.
 */
package app.products

import outline.InteractorProvider
import ru.telvoro.products.ProductsApi
import ru.telvoro.products.domain.entity.ReferenceEntity
import ru.telvoro.products.domain.interactor.ProductsInteractor

class ProductsApiImpl(
    private val interactor: InteractorProvider
) : ProductsApi {
    override fun clearCache() {
        // Drops the component held in ProductsComponentHolder rather than acting on the
        // interactor.
        ProductsComponentHolder.component = null
    }

    override suspend fun getAccountDetails() =
        (interactor() as ProductsInteractor).getProductOffers()

    override suspend fun getStatement() =
        (interactor() as ProductsInteractor).updateProducts()

    override suspend fun loadProducts() =
        (interactor() as ProductsInteractor).getProductDetails()

    override suspend fun renameProduct() =
        (interactor() as ProductsInteractor).getCachedProducts()

    override suspend fun saveProducts() =
        (interactor() as ProductsInteractor).getProducts()

    override suspend fun updateProductName(name: String) =
        (interactor() as ProductsInteractor).saveReference(ReferenceEntity(name))

    override suspend fun getProductDetails(id: Long) =
        (interactor() as ProductsInteractor).getProductById(id)
}
