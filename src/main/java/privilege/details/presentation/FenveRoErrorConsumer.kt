/*
 * Turns an RmException from a FenveRoViewModel coroutine into screen state. Mode 0 shows a top
 * error notification with the action-error string and stops the button spinner. Every other mode
 * ends loading, sets isError and reports the open failure. It works only through the view model's
 * public members and updateState.
 */
package privilege.details.presentation

import app.notifications.core.showErrorTopDefault
import app.fenvero.FenveRoStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

/** Error handling of [FenveRoViewModel]: mode 0 for the privilege action, any other mode for loading. */
class FenveRoErrorConsumer(
    val viewModel: FenveRoViewModel,
    val mode: Int,
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            0 -> {
                viewModel.notificationInteractor.showErrorTopDefault(viewModel.resourceManager.getString(FenveRoStrings.privilege_details_action_error))
                viewModel.updateState {
                    it.copy(
                        isButtonLoading = false,
                    )
                }
            }
            else -> {
                viewModel.updateState {
                    it.copy(
                        isLoading = false,
                        isError = true
                    )
                }
                // Open-error analytics gets only the screen params, because no model reached state
                // on this path.
                viewModel.analytics.sendOpenError(viewModel.params)
            }
        }
    }
}
