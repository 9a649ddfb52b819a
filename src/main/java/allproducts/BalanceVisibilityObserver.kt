/*
 * Pushes one update to the main view state, then keeps its hidden-balance flag in step with each
 * emitted visibility value for as long as the given scope is active.
 */
package allproducts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.presentation.he3.ScreenLambda

/**
 * Синхронизирует видимость баланса во всех состояниях главного экрана.
 */
class BalanceVisibilityObserver(private val viewModel: MainViewModel) {

    fun observe(scope: CoroutineScope) {
        // This runs before the subscription, so its update reaches the state ahead of any
        // visibility value.
        viewModel.updateState(ScreenLambda(viewModel, 8))
        viewModel.balanceActions.observeBalanceVisibility()
            .onEach { visibility -> viewModel.updateState(BalanceVisibilityStateUpdater(visibility, 0)) }
            .launchIn(scope)
    }
}
