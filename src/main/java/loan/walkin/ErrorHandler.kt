/*
 * Handles an RmException by logging its text, clearing the loading flag in the view model state,
 * and then opening the generic error message through the router. Both kind branches run the same
 * three steps in the same order.
 */
package loan.walkin

import app.logging2.LoggerHolder
import app.resources11.StringResources
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/** Logs a failed request, stops loading and shows a generic error; [kind] selects the state update. */
class ErrorHandler(val viewModel: ZennoNixViewModel, val kind: Int) : ConsumerForAll<RmException> {
    override fun consume(it: RmException) {
        when (kind) {
            0 -> {
                LoggerHolder.logError(it.toString())
                // The isLoading flag is reset before the router call; the other state fields are
                // kept through copy.
                viewModel.updateState {
                    copy(isLoading = false)
                }
                viewModel.router.openWebPage(viewModel.resourceManager.getString(StringResources.generic_error_msg))
            }
            else -> {
                LoggerHolder.logError(it.toString())
                viewModel.updateState {
                    copy(isLoading = false)
                }
                viewModel.router.openWebPage(viewModel.resourceManager.getString(StringResources.generic_error_msg))
            }
        }
    }
}
