/*
 * Flips the funds selection in the product filters and submits the updated filters to the view
 * model's filters interactor.
 */
package app.product

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

class ToggleFundsFilterAction(
    private val viewModel: ProductsViewModel,
    private val state: FiltersState
) {

    suspend operator fun invoke() {
        // Reads the snapshot captured at construction, so invoking this action twice applies the
        // same flipped value both times.
        val productFiltersState = state.productFiltersState
        val newSelection = !productFiltersState.fundsSelected
        val newFiltersState = productFiltersState.copy(fundsSelected = newSelection)
        viewModel.filtersInteractor.applyProductFilters(newFiltersState)
    }
}
