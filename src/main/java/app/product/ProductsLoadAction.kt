/*
 * Runs one of four product loading or filter reset operations on the view model, chosen by the
 * kind given at construction.
 */
package app.product

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

class ProductsLoadAction(
    private val kind: Int,
    private val viewModel: ProductsViewModel
) {

    suspend operator fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it: fetch results for kinds 0 and 1, Unit
        // for the filter resets.
        return when (kind) {
            0 -> {
                viewModel.repository.fetchProductList()
            }

            1 -> {
                // The source of the product list depends on the configuration
                if (viewModel.configActions.isProductsListAvailable()) {
                    viewModel.repository.fetchProducts()
                } else {
                    viewModel.repository.fetchFilters()
                }
            }

            2 -> {
                viewModel.filtersInteractor.clearFilters()
                Unit
            }

            else -> {
                viewModel.filtersInteractor.setSumRange(null)
                Unit
            }
        }
    }
}
