/*
 * Reacts to an RmException in one of two ways, chosen by kind. Kind 0 logs it, updates the screen
 * with StateMapperFunction(12) and shows the router a message built from the common error title
 * and the exception. Any other kind logs it and publishes it to the view model as a failed Result
 * state.
 */
package app.strategy.contract

import app.budget.viewmodel.StateMapperFunction
import app.capital.resources.CapitalStrings
import app.logging2.LogBroadcaster
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.exception.RmException

class ErrorHandler(
    private val viewModel: DissolveContractViewModel,
    private val kind: Int,
) : (RmException) -> Unit {

    override fun invoke(error: RmException) {
        when (kind) {
            // Shows the error message to the user
            0 -> {
                LogBroadcaster.logError()
                viewModel.updateScreen(StateMapperFunction(12))
                viewModel.router.showMessage(
                    UiHelpers.getErrorMessage(
                        viewModel.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title),
                        error,
                    )
                )
            }
            // Publishes the error as a failed screen state
            else -> {
                LogBroadcaster.logError()
                Result.failure<StateData?>(error).let(::ResultHolder).let(::StateUpdate).let(viewModel::updateState)
            }
        }
    }
}
