package allproducts

import ru.telvoro.mainv2.presentation.model.main.MainViewState

/**
 * Mode 0 sets hasErrors; any other mode clears it. The other Content fields come from the
 * captured content, not from the current state.
 */
class ContentStateUpdater(
    private val content: MainViewState.ProductsState.Content,
    private val mode: Int
) : (MainViewState) -> MainViewState {

    override fun invoke(state: MainViewState): MainViewState {
        return when (mode) {
            0 -> state.copy(favoriteProductsState = content.copy(hasErrors = true))
            else -> state.copy(favoriteProductsState = content.copy(hasErrors = false))
        }
    }
}
