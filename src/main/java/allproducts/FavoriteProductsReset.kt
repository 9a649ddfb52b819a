/*
 * Clears the shown-error flag and sends favorite products paging back to the first page when that
 * state holds content. It then refreshes balance visibility as a change not coming from settings.
 */
package allproducts

import ru.telvoro.mainv2.presentation.model.main.MainViewState

class FavoriteProductsReset(private val presenter: MainViewModel) {
    suspend fun run() {
        presenter.errorShown = false
        (presenter.stateData as MainViewState).favoriteProductsState?.also { favoriteProductsState ->
            if (favoriteProductsState is MainViewState.ProductsState.Content) {
                presenter.updateState {
                    it.copy(
                        favoriteProductsState = favoriteProductsState.copy(
                            hasError = false,
                            pagePosition = 1,
                            previousPagePosition = 1
                        )
                    )
                }
            }
        }

        presenter.allProductsInteractor.updateBalanceVisibility(isFromSettings = false)
    }
}
