/*
 * Creates a fragment through sharedAction and hides the router's loader, with kind deciding what
 * else changes around these two steps.
 */
package app.cashback.promo

import kotlinx.coroutines.CoroutineScope
import promostate.PromoViewState

class PromoSubmitLambda(
    private val viewModel: PromoViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Kind 0 holds the long flag true only around createFragment and hideLoader,
                // leaving it false afterwards.
                viewModel.setLongEnabled(true)
                viewModel.sharedAction.createFragment()
                viewModel.router.hideLoader()
                viewModel.setLongEnabled(false)
            }
            else -> {
                // Any other kind creates the fragment and hides the loader, then resets the V1
                // state to false.
                viewModel.sharedAction.createFragment()
                viewModel.router.hideLoader()
                // Only the V1 state is expected here; anything else fails
                viewModel.getStateData() as PromoViewState.V1
                viewModel.setStateData(PromoViewState.V1(false))
            }
        }
    }
}
