/*
 * Suspending step that reads the target name from the first emitted selected-products value, loads
 * products, refetching when reloadProducts is true, and applies a DispatchingFunction state update
 * built from both.
 */
package app.goal.settings

import app.lambdas.DispatchingFunction
import flow.awaitFirst
import kotlinx.coroutines.CoroutineScope

class SettingsLoadingLambda(
    private val viewModel: GoalProductsToPickViewModel,
    private val reloadProducts: Boolean
) {
    /**
     * The last read target name stays on this instance after invoke returns.
     */
    var targetName: String? = null
    var label: Int = 0

    suspend operator fun invoke(scope: CoroutineScope) {
        // awaitFirst suspends until the selected-products source emits its first value.
        targetName = viewModel.goalSettingsInteractor.getSelectedProducts().awaitFirst().targetName
        val productsResult = viewModel.goalProductsInteractor.getProducts(reloadProducts)
        viewModel.updateState(
            DispatchingFunction(viewModel, productsResult, targetName, 22)
        )
    }
}
