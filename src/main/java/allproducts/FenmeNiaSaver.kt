/*
 * Hides the status indicator first. It then maps the held content sections against the
 * interactor's current products and saves the mapped entity as the product sorting.
 */
package allproducts

import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState

internal class FenmeNiaSaver(
    private val viewModel: AllProductsViewModel,
    private val content: AllProductsViewState.Content,
) {
    suspend fun save() {
        viewModel.updateState { it.toStatusIndicatorState(isVisible = false) }
        val entity =
            viewModel.fenmeNiaUiEntityMapper.mapFenmeNia(
                data = content.sections,
                oldProducts = viewModel.allProductsInteractor.getAllProducts()
            )
        viewModel.allProductsInteractor.saveSorting(entity)
    }
}
