/*
 * Applies the current balance-hidden flag to the all-products screen once, then keeps the flag
 * updated by collecting the balance stream into BalanceHiddenUpdate within the given scope.
 */
package allproducts

import app.flow.CollectingFlow
import app.flow.FlowUtils
import ru.telvoro.businessmodel.balance.isBalanceHidden
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState
import kotlinx.coroutines.CoroutineScope

internal class BalanceVisibilityLambda(
    private val scope: CoroutineScope,
    private val viewModel: AllProductsViewModel,
) : () -> Unit {

    override fun invoke() {
        val balanceActions = viewModel.balanceActions
        (viewModel.stateData as? AllProductsViewState.Content)?.let { state ->
            viewModel.updateState(state.copy(isHiddenBalance = isBalanceHidden(balanceActions.getBalanceVisibility())))
        }
        FlowUtils.collectIn(CollectingFlow(balanceActions.observeBalance(), BalanceHiddenUpdate(viewModel), 1), scope)
    }
}
