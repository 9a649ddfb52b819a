/*
 * Handles every RmException from the set-products screen in one of two ways, chosen once through
 * the constructor branch.
 */
package app.goal.settings

import app.cardcomponent.StateTransitionLambda
import resources.StringsProvider
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.pririnix.presentation.model.products.SetProductsState

// Error handler of SetProductsViewModel; the branch selects how the error is shown.
class ProductsErrorConsumer(
    private val presenter: SetProductsViewModel,
    private val branch: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (branch) {
            0 -> {
                // Branch 0 expects Content state, and the cast throws for any other state. It
                // clears the loading flag and then routes with the generic error message.
                val content = presenter.stateData as SetProductsState.Content
                presenter.stateData = content.copy(isLoading = false)
                presenter.router.openDateInput(StringsProvider.generic_error_msg)
            }
            else -> {
                // Every other branch replaces the state through a predefined transition and does
                // not navigate.
                presenter.updateState(
                    StateTransitionLambda(16)
                )
            }
        }
    }
}
