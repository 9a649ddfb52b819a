/*
 * A state reducer that replaces the favorites state with a Content built from the six captured
 * values. It also replaces stubs with the stub data of the captured products entity.
 */
package allproducts

import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.main.MainViewState

class ProductsContentUpdater(
    private val favoriteProducts: List<ProductCellItem>,
    private val isLoading: Boolean,
    private val errorOccurred: Boolean,
    private val isEmpty: Boolean,
    private val hasStubs: Boolean,
    private val hasContent: Boolean,
    private val allProducts: AllProductsEntity
) : (MainViewState) -> MainViewState {

    override fun invoke(state: MainViewState): MainViewState {
        val content = MainViewState.ProductsState.Content(
            favoriteProducts,
            isLoading,
            errorOccurred,
            isEmpty,
            hasStubs,
            hasContent
        )
        // orEmpty turns missing stub data into an empty list, so stubs is never set to null.
        val stubs = allProducts.stubs.data().orEmpty()
        return state.copy(favoriteProductsState = content, stubs = stubs)
    }
}
