/*
 * Flips the IIA selection in the product filters and submits the updated filters to the view
 * model's filters interactor.
 */
package app.product

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

class ToggleIiaFilterAction(
    private val viewModel: ProductsViewModel,
    private val state: FiltersState
) {

    suspend operator fun invoke() {
        // Works from the snapshot captured at construction, and copy keeps every other product
        // filter field unchanged.
        val productFiltersState = state.productFiltersState
        val newSelection = !productFiltersState.iiaSelected
        val newFiltersState = productFiltersState.copy(iiaSelected = newSelection)
        viewModel.filtersInteractor.applyProductFilters(newFiltersState)
    }
}
