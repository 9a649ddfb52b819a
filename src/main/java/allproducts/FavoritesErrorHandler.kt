/*
 * When favorites fail to load, sets the view model's failure flag and, if favorites are showing
 * content, re-renders that content with hasErrors set through ContentStateUpdater mode 0.
 */
package allproducts

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.mainv2.presentation.model.main.MainViewState

class FavoritesErrorHandler(
    private val viewModel: MainViewModel
) : ConsumerForAll {
    override fun consume(e: RmException) {
        viewModel.favoritesLoadFailed = true
        // Any state that is not Content is left as it is, but the failure flag above is still set.
        when (val state = viewModel.stateData.favoriteProductsState) {
            is MainViewState.ProductsState.Content -> viewModel.updateState(ContentStateUpdater(state, 0))
            else -> Unit
        }
    }
}
