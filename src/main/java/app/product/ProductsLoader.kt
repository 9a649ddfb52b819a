package app.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductListEntity
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

/**
 * Starts the filters and products requests in parallel and waits for both to finish,
 * then stores the mapped products, the no-result limit and the default period title
 * and saves the loaded filters.
 */
internal class ProductsLoader(
    private val scope: CoroutineScope,
    private val viewModel: ProductsViewModel
) {

    suspend fun load() {
        // Launch filters + products requests in parallel and await them.
        val filtersDeferred: Deferred<FiltersEntity> =
            scope.async { viewModel.loadFilters() }
        val productsDeferred: Deferred<ProductListEntity> =
            scope.async { viewModel.loadProducts() }

        val filters = filtersDeferred.await()
        val products = productsDeferred.await()
        viewModel.products = viewModel.productsMapper.map(products.productList)
        viewModel.pageSize = products.noResultLimit
        viewModel.periodChipText =
            filters.investmentPeriod.buttonList.firstOrNull { it.default }?.title
        viewModel.filtersInteractor.saveFilters(filters)
        // Counts the mapped list, so this is the number of products after mapping.
        viewModel.analytics.trackProductsCount(viewModel.products.size)
    }
}
