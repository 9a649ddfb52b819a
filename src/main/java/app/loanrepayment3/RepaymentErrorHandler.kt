/*
 * Handles repayment errors according to kind. Kind 2 passes a StateUpdater built with 25 to
 * viewModel.updateState, and every other kind, including 0 and 1, clears loading in the Content
 * state and closes the screen.
 */
package app.loanrepayment3

import app.tortezo.viewmodel.StateUpdater
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentState

class RepaymentErrorHandler(
    val viewModel: LoanRepaymentViewModel,
    val kind: Int,
) : ConsumerForAll {
    override fun consume(ex: RmException) {
        when (kind) {
            0 -> {
                // If the state is not Content, the cast throws before closeScreen is reached.
                val current = viewModel.stateData as LoanRepaymentState.Content
                viewModel.stateData = current.copy(isLoading = false)
                viewModel.router.closeScreen()
            }
            1 -> {
                val current = viewModel.stateData as LoanRepaymentState.Content
                viewModel.stateData = current.copy(isLoading = false)
                viewModel.router.closeScreen()
            }
            2 -> {
                viewModel.updateState(StateUpdater(25))
            }
            else -> {
                val current = viewModel.stateData as LoanRepaymentState.Content
                viewModel.stateData = current.copy(isLoading = false)
                viewModel.router.closeScreen()
            }
        }
    }
}
