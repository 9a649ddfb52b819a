/*
 * Turns an RmException from a confirmation step into feedback on SalaryAccountViewModel, with
 * errorKind choosing the reaction. Kind 0 shows the error and resets the confirmation code state.
 * Any other kind sends a NoEmailException to access restore, and otherwise shows the error and
 * stops loading.
 */
package salaryaccount.presentation.viewmodel

import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.salaryaccount.domain.exception.NoEmailException
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountState

class ConfirmationErrorHandler(
    private val viewModel: SalaryAccountViewModel,
    private val errorKind: Int
): ConsumerForAll {

    override fun consume(e: RmException) {
        when (errorKind) {
            0 -> {
                showErrorTopDefault(
                    viewModel.notificationInteractor,
                    e.toString()
                )
                // The cast requires the current state to be ConfirmationCode; any other state
                // throws ClassCastException here, and the same holds in the other branch.
                val state = viewModel.stateData as SalaryAccountState.ConfirmationCode
                // The copy replaces only the first constructor property, so isLoading and the rest
                // keep their current values.
                viewModel.stateData = state.copy("")
            }
            else -> {
                // A missing email is not shown as an error: the state switches to RestoreAccess
                // and the router opens access restore for the view model's account.
                if (e is NoEmailException) {
                    viewModel.updateState(SalaryAccountState.RestoreAccess)
                    viewModel.router.openAccessRestore(viewModel.account, false)
                } else {
                    showErrorTopDefault(
                        viewModel.notificationInteractor,
                        e.toString()
                    )
                    val state = viewModel.stateData as SalaryAccountState.ConfirmationCode
                    viewModel.stateData = state.copy(isLoading = false)
                }
            }
        }
    }
}
