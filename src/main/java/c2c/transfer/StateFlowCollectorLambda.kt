/*
 * Resets the amount-input actions and opens the amount input form with the same arguments as the
 * other amount lambdas. It then feeds the form's boolean state flow into StateFlagCollector, which
 * refreshes the fast-sum items.
 */
package c2c.transfer

import app.bridge3.AppFormKeys
import app.bridge3.TorreTecMediator
import kotlinx.coroutines.CoroutineScope

internal class StateFlowCollectorLambda(
    val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.torreTecActions.reset()
        val provider = TorreTecMediator.showAmountInput(
            AppFormKeys.AMOUNT_INPUT,
            null,
            0.0,
            null,
            null,
            null,
            null,
            null,
            0,
            1023
        )
        val stateFlow = provider.getStateFlow()
        val collector = StateFlagCollector(viewModel)
        // Suspends until the state flow completes, so every flag emitted in the meantime reaches
        // the collector.
        stateFlow.collect(collector)
        return Unit
    }
}
