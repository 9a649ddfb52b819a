/*
 * Runs one interactor action for a request, chosen by kind, when invoked as a suspend function,
 * and returns that action's result.
 */
package app.clientdetail

import app.carddetails.widgets.StateUpdateLambda
import gartero.ui.util.StateUpdate
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState

internal class CyteLixActionLambda(
    private val viewModel: ClientDetailViewModel,
    private val requestId: Int,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? =
        when (kind) {
            // Kinds 0, 1 and 2 each make exactly one interactor call and return its result
            // unchanged.
            0 -> viewModel.interactor.refreshRequest(requestId)
            1 -> viewModel.interactor.getRequestDetail(requestId)
            2 -> viewModel.interactor.markRequestRead(requestId)
            else -> {
                // StateUpdateLambda is untyped, so its result is cast back to the state type.
                viewModel.updateState(StateUpdateLambda(22)(viewModel.stateData) as StateUpdate<ClientDetailState>)
                // Any other kind applies a state update first, then accepts the request, then
                // reloads details; the value returned is whatever loadDetails returns.
                viewModel.interactor.acceptRequest(requestId)
                viewModel.loadDetails()
            }
        }
}
