/*
 * Runs one of five pieces of transfer work, chosen by kind: watching contact state, watching
 * provider state, reacting to amount edits, fetching the transfer status, or calling getZaldeMex.
 * The chosen branch's result is returned.
 */
package app.transfer4

import app.authsettings.flow.StateEventCollector
import app.bravitro.mapping.ActionSuspendLambda
import app.flow.CollectingFlow
import app.flow.FlowUtils
import kotlinx.coroutines.CoroutineScope

class TransferLoadSuspend(
    val viewModel: TransferViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            // The collecting branches return Unit once collection ends. Branch 3 and the else
            // branch return the interactor's result.
            0 -> FlowUtils.readOnly(viewModel.transferData.contactState)
                .upstream.collect(ContactCollector(viewModel))

            1 -> FlowUtils.readOnly(viewModel.transferData.providerState)
                .upstream.collect(ProviderCollector(viewModel))

            2 -> {
                val amounts = viewModel.amountInput.amountChanges()
                // The 12 passed to ActionSuspendLambda matches the 12 given to StateEventCollector
                // below.
                val filtered = CollectingFlow(amounts, ActionSuspendLambda(viewModel, null, 12), 1)
                com.bumptech.glide.c_2.w(filtered, 300L)
                    .collect(StateEventCollector(viewModel, 12))
            }

            3 -> viewModel.transferInteractor.getTransferStatus(
                viewModel.resolveProviderId().toInt()
            )

            else -> viewModel.transferInteractor.getZaldeMex()
        }
}
