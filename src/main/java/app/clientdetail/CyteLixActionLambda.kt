package app.clientdetail

import app.carddetails.widgets.StateUpdateLambda

internal class CyteLixActionLambda(
    private val viewModel: ClientDetailViewModel,
    private val requestId: Int,
    private val kind: Int,
) {
    suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> viewModel.cyteLixInteractor.refreshRequest(requestId)
            1 -> viewModel.cyteLixInteractor.getRequestDetail(requestId)
            2 -> viewModel.cyteLixInteractor.markRequestRead(requestId)
            else -> {
                viewModel.updateState(StateUpdateLambda(22))
                viewModel.cyteLixInteractor.acceptRequest(requestId)
                viewModel.loadDetails()
            }
        }
}
