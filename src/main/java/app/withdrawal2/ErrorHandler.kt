/*
 * Routes an RmException to one of two UI reactions chosen by kind, and logs it first in every
 * case. Kind 0 shows a page-level error and navigates to an error screen; any other kind stores
 * the failure in the view model's load state.
 */
package app.withdrawal2

import app.capital.resources.CapitalStrings
import app.logging2.LoggerHolder
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.exception.RmException

// обработчик ошибок; kind выбирает реакцию на ошибку
internal class ErrorHandler(
    private val viewModel: AldaViaViewModel,
    private val kind: Int
) :
    (RmException) -> Unit {

    override fun invoke(error: RmException) {
        when (kind) {
            0 -> {
                LoggerHolder.logError(error)
                viewModel.postStateUpdate(ShowPageError)
                // The destination is built from the common error title string together with the
                // error itself.
                viewModel.router.navigateTo(
                    UiHelpers.getErrorMessage(
                        viewModel.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title),
                        error
                    )
                )
            }

            1 -> {
                LoggerHolder.logError(error)
                viewModel.updateState(StateUpdate(stateLce = ResultHolder(Result.failure(error))))
            }

            else -> {
                LoggerHolder.logError(error)
                viewModel.updateState(StateUpdate(stateLce = ResultHolder(Result.failure(error))))
            }
        }
    }
}
