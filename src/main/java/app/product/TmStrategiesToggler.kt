/*
 * Toggles the tmStrategiesSelected product filter: it reads the flag from the constructor's
 * FiltersState, inverts it and applies a copy with the new value through the view model's filters
 * interactor.
 */
package app.product

import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel

internal class TmStrategiesToggler(
    private val viewModel: ProductsViewModel,
    private val state: FiltersState
) {

    suspend fun toggle() {
        val nextValue = !state.productFiltersState.tmStrategiesSelected
        viewModel.filtersInteractor.applyProductFilters(
            state.productFiltersState.copy(
                tmStrategiesSelected = nextValue
            )
        )
    }
}
