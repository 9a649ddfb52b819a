/*
 * Loads finance-picker filters and products from RestApi and rethrows any failure as a
 * domain-specific exception.
 */
package finpicker.repository

import ru.telvoro.finpicker.data.network.api.RestApi
import ru.telvoro.finpicker.domain.entity.FiltersEntity
import ru.telvoro.finpicker.domain.entity.ProductsRequestEntity
import ru.telvoro.finpicker.domain.exeption.LoadFiltersException
import ru.telvoro.finpicker.domain.exeption.LoadProductsException
import ru.telvoro.finpicker.domain.repo.FinPickerRepository

class FinPickerRepositoryImpl(val api: RestApi) : FinPickerRepository {

    /**
     * runCatching catches every Throwable and rethrows it as LoadFiltersException, with the
     * original kept as its cause.
     */
    override suspend fun loadFilters(): FiltersEntity? = runCatching {
        api.getFilters()
    }
        .getOrElse { throw LoadFiltersException(it) }

    override suspend fun loadProducts(
        product: ProductsRequestEntity,
    ) = runCatching {
        // Only the request's options are sent to the API.
        api.getProducts(product.options)
    }
        .getOrElse { throw LoadProductsException(it) }
}
