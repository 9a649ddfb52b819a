/*
 * Maps an emitted account id to that account's position in the content state, selects it as the
 * source, closes the flow, then hands its scope to CoroutineScopes.cancel.
 */
package app.transfer4

import app.coroutines12.CoroutineScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState

class AccountIndexCollector(
    val viewModel: TransferViewModel,
    val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val accountId = (value as Number).toLong()
        val state = viewModel.stateData as TransferViewState.Content
        // If no account has a matching id, the result is -1, and that value is passed on
        // unchanged.
        val position = state.accounts.indexOfFirst { it.id == accountId }

        viewModel.selectSourceAccount(position)
        viewModel.router.closeFlow()
        CoroutineScopes.cancel(scope, null)
    }
}
