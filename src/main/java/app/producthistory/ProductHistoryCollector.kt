/*
 * Launches collection of the given flow in the supplied scope, choosing the collector class by
 * kind: 0, 1, or any other value. All three collectors send the same swipe-refresh event to the
 * view model, so kind only changes which class handles each emission.
 */
package app.producthistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import transactionhistory.presentation.ProductHistoryViewModel
import app.flow.CollectingFlow
import app.flow.FlowUtils

internal class ProductHistoryCollector(
    private val flow: Flow<*>,
    private val viewModel: ProductHistoryViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                FlowUtils.launchIn(CollectingFlow(flow, SwipeRefreshLambda(viewModel), 1), scope)
            }

            1 -> {
                FlowUtils.launchIn(CollectingFlow(flow, SwipeRefreshEmitter(viewModel), 1), scope)
            }

            else -> {
                FlowUtils.launchIn(CollectingFlow(flow, SwipeRefreshDispatcher(viewModel), 1), scope)
            }
        }
    }
}
