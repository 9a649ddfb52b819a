/*
 * A suspend callable that loads refill details for the view model's strategy and link ids, stores
 * them on the view model, pushes a state update with the product info, and then reports the screen
 * as shown.
 */
package strategy.signinfo

import app.calvanor.DispatchLambda
import kotlinx.coroutines.CoroutineScope

class FetchRefillInfo(
    private val presenter: StrategySignInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val strategyId = presenter.strategyParams.strategyId
        val linkId = presenter.strategyParams.linkId
        presenter.refillInfo = presenter.refillRepository.loadRefillDetails(strategyId, linkId)
        // If the repository returned null, requireNotNull throws IllegalArgumentException, so
        // neither the state update nor the analytics event runs.
        val productInfo = requireNotNull(presenter.refillInfo).productInfo
        presenter.updateState(DispatchLambda(14, productInfo, presenter))
        presenter.amplitudeAnalytics.sendScreenShownEvent()
    }
}
