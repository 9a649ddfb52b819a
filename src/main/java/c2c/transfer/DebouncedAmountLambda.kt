/*
 * Resets the amount-input actions, opens the amount input form through TorreTecMediator and
 * collects its amount flow. Before collection the flow is wrapped with AmountResetLambda, which
 * clears the commission, and passed through c_2.w with 300 ms. The values then go to a
 * StateEventCollector bound to the view model.
 */
package c2c.transfer

import app.authsettings.flow.StateEventCollector
import app.bridge3.AppFormKeys
import app.bridge3.TorreTecMediator
import app.flow.CollectingFlow
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

internal class DebouncedAmountLambda(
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
        val amountFlow = provider.getAmountFlow()
        val collectingFlow = CollectingFlow(amountFlow, AmountResetLambda(viewModel), 1)
        // Waits 300 ms after the last amount change
        val debouncedFlow = c_2.w(collectingFlow, 300L)
        val collector = StateEventCollector(viewModel, 25)
        // collect suspends until the wrapped flow completes or this coroutine is cancelled, so the
        // lambda does not return while amounts keep arriving.
        debouncedFlow.collect(collector)
        return Unit
    }
}
