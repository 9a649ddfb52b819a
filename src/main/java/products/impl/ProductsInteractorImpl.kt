/*
 * Implements ProductsInteractor as a pass-through: each method forwards to exactly one
 * ProductsRepo call and returns its result unchanged.
 */
package products.impl

import ru.telvoro.products.domain.entity.ReferenceEntity
import ru.telvoro.products.domain.interactor.ProductsInteractor
import ru.telvoro.products.domain.repo.ProductsRepo

class ProductsInteractorImpl(
    private val repo: ProductsRepo,
) : ProductsInteractor {
    override suspend fun getCachedProducts() = repo.loadAllProducts()

    override suspend fun getProducts() = repo.fetchProducts()

    override suspend fun getProductDetails(id: Long) = repo.loadProductById(id)

    override suspend fun saveReference(refProduct: ReferenceEntity) = repo.saveReference(refProduct)

    /**
     * Takes no argument, unlike saveReference, and clears the repository's products.
     */
    override suspend fun deleteReference() = repo.clearProducts()

    override suspend fun getProductOffers() = repo.syncProducts()

    override suspend fun updateProducts() = repo.refreshProducts()
}
