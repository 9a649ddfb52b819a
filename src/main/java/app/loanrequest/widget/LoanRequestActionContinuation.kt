/*
 * Runs one interactor call for a request id, chosen by index: details for 0, cancel for 1, remove
 * for anything else.
 */
package app.loanrequest.widget

import ru.telvoro.mirovan.domain.interactor.MiroVanInteractor
import ru.telvoro.mirovan.presentation.model.LoanRequestModel

private class LoanRequestActionContinuation internal constructor(
    val index: Int,
    val viewModel: MiroVanViewModel,
    val model: LoanRequestModel
) {
    suspend fun invokeSuspend() {
        val interactor: MiroVanInteractor = viewModel.interactor
        val value = model.id
        // Example: an index of 2, or a negative index, falls through to removeRequest.
        when (index) {
            0 -> interactor.getRequestDetails(value)
            1 -> interactor.cancelRequest(value)
            else -> interactor.removeRequest(value)
        }
    }
}
