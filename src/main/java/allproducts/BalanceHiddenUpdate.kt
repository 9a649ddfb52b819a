/*
 * Copies the current balance-visibility setting into the all-products content state. Any state
 * other than content makes this a no-op.
 */
package allproducts

import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.balance.isBalanceHidden
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState

internal class BalanceHiddenUpdate(
    private val visibility: BalanceVisibility,
    private val viewModel: AllProductsViewModel,
) {
    suspend fun invoke() {
        val content = viewModel.stateData as? AllProductsViewState.Content ?: return
        viewModel.updateState(
            content.copy(isHiddenBalance = visibility.isBalanceHidden())
        )
    }
}
