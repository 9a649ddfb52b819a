package app.clientdetail

import app.carddetails.widgets.StateUpdateLambda

internal class CyteLixActionLambda(
    private val viewModel: ClientDetailViewModel,
    private val requestId: Int,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> viewModel.interactor.refreshRequest(requestId)
            1 -> viewModel.interactor.getRequestDetail(requestId)
            2 -> viewModel.interactor.markRequestRead(requestId)
            else -> {
                viewModel.updateState(StateUpdateLambda(22))
                viewModel.interactor.acceptRequest(requestId)
                viewModel.loadDetails()
            }
        }
}
