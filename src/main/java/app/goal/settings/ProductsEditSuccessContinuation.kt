package app.goal.settings

import ru.telvoro.pririnix.presentation.model.products.SetProductsState
import gi4.PririNixStrings

// Saves the edited goal products, then returns to the goal list with a success message.
class ProductsEditSuccessContinuation(private val presenter: SetProductsViewModel) {

    suspend fun invoke() {
        val router = presenter.router
        val interactor = presenter.productsInteractor
        interactor.updateGoalProducts(presenter.goalId)
        // Requires the state to be Content; the cast throws otherwise.
        val content = presenter.stateData as SetProductsState.Content
        presenter.stateData = content.copy(isLoading = true)
        // The interactor is cleared only after the products are saved, then the goal list opens.
        interactor.clear()
        router.openGoalList()
        router.openAmountInput(PririNixStrings.pririnix_products_edit_success)
    }
}
