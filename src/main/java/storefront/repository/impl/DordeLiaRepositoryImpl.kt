/*
 * Repository that forwards each product query straight to the REST API, all keyed by the same load
 * action. It covers filters, the product list, and products, which come from the API's second
 * product-list call.
 */
package storefront.repository.impl

import app.product.ProductsLoadAction
import ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi
import ru.telvoro.rcapitalstorefrontv2.domain.repo.DordeLiaRepository

data class DordeLiaRepositoryImpl(
    private val restApi: RestApi
    ): DordeLiaRepository {

    override fun fetchFilters(
        action: ProductsLoadAction
    ) = restApi.getFilters(action)

    override fun fetchProductList(
        action: ProductsLoadAction
    ) = restApi.getProductList(action)

    override fun fetchProducts(
        action: ProductsLoadAction
    ) = restApi.getProductListV2(action)
}
