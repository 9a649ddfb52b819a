/*
 * Initializes filters by passing a null period range to the view model's filters interactor.
 */
package app.product

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

internal class FiltersInitializer(
    private val viewModel: ProductsViewModel
) {

    suspend fun initialize() {
        viewModel.filtersInteractor.setPeriodRange(null)
    }
}
