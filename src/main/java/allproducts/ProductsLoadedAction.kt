/*
 * A callback whose mode chooses its step in the products loading flow. Mode 3 passes fenmeNia to
 * handle, with new instances in modes 1 and 2 as the success and failure callbacks. Any mode above
 * 3 pushes a mode 0 instance as a state reducer. Mode 0 returns the new state, and the other modes
 * return Unit. Every instance carries the same view model, products, header style and balance
 * settings, so the instances it creates render the same data.
 */
package allproducts

import mainscreen.MainViewModelCallback
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle
import ru.telvoro.mainv2.presentation.model.main.MainViewState

class ProductsLoadedAction(
    private val viewModel: MainViewModel,
    private val allProducts: AllProductsEntity,
    private val headersStyle: MainScreenHeadersStyle,
    private val balanceSettings: BalanceVisibleSettings,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * The instance is cast to typed function types for handle and updateState. Mode 0 casts its
     * argument to MainViewState, so it throws for any other argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(anything: Any?): Any? {
        return when (mode) {
            // State update: favorites content built from all products
            0 -> {
                val state = anything as MainViewState
                val favoriteProducts = viewModel.favoriteProductsUiMapper
                    .mapFavoriteProducts(allProducts, headersStyle, balanceSettings)
                // Loading and emptiness are taken from the entity by calling both with false.
                val isLoading = allProducts.hasLoading(false)
                val isEmpty = allProducts.isEmpty(false)
                // The third flag is set to true and the last two to false, whatever the entity
                // holds.
                state.copy(
                    favoriteProductsState = MainViewState.ProductsState.Content(
                        favoriteProducts,
                        isLoading,
                        true,
                        isEmpty,
                        false,
                        false
                    )
                )
            }
            // Sorting loaded: render and track title cells once
            1 -> {
                viewModel.renderProducts(allProducts, headersStyle, balanceSettings)
                // The flag becomes true only after a title cell is actually tracked, so the event
                // fires at most once per view model. A load with no titles leaves the check open
                // for the next load.
                if (!viewModel.favoritesTitlesTracked &&
                    viewModel.featureToggles.isFavoritesTitlesAnalyticsEnabled()
                ) {
                    val content = viewModel.stateData.favoriteProductsState as? MainViewState.ProductsState.Content
                    // A state that is not Content, or one with no title cells, gives 0, so nothing
                    // is tracked.
                    val titlesCount = content?.favoriteProducts
                        ?.filterIsInstance<ProductCellTitleModel>()
                        ?.size
                        ?: 0
                    if (titlesCount > 0) {
                        viewModel.amplitudeAnalyticsEventHandler.trackFavoriteTitlesShown()
                        viewModel.favoritesTitlesTracked = true
                    }
                }
                Unit
            }
            // Sorting failed
            2 -> {
                // On failure the same products are still rendered, but the title analytics are
                // skipped.
                viewModel.renderProducts(allProducts, headersStyle, balanceSettings)
                Unit
            }
            // Main products loaded
            3 -> {
                allProducts.fenmeNia.handle(
                    MainViewModelCallback(viewModel, 2),
                    ProductsLoadedAction(viewModel, allProducts, headersStyle, balanceSettings, 1)
                        as (FenmeNiaEntity) -> Unit,
                    ProductsLoadedAction(viewModel, allProducts, headersStyle, balanceSettings, 2)
                        as (Throwable) -> Unit
                )
                Unit
            }
            // Main products failed
            else -> {
                // This branch handles a failed main products load and marks favorites through the
                // mode 0 reducer.
                viewModel.updateState(
                    ProductsLoadedAction(viewModel, allProducts, headersStyle, balanceSettings, 0)
                        as (MainViewState) -> MainViewState
                )
                Unit
            }
        }
    }
}
