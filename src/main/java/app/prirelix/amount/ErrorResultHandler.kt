/*
 * Logs the RmException, then acts by variant: it either replaces the whole state with a failure
 * result wrapped in ResultHolder, or clears the loading flag and posts an error event that has a
 * common error title.
 */
package app.prirelix.amount

import app.capital.resources.CapitalStrings
import app.coroutine.context.DeepLinkArgs
import app.logging2.LoggerHolder
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.exception.RmException

// Error callback of RefillViewModel; variant 0 publishes a failed result, any other shows an error message.
class ErrorResultHandler(
    private val refillViewModel: RefillViewModel,
    private val variant: Int
) : (RmException) -> Unit {
    override fun invoke(error: RmException) {
        when (variant) {
            0 -> {
                LoggerHolder.logError()
                refillViewModel.updateState(StateUpdate(ResultHolder(DeepLinkArgs.failureOf(null, error))))
            }
            else -> {
                LoggerHolder.logError()
                // Resetting nextButtonLoading keeps the next button from staying in its loading
                // state after the error.
                refillViewModel.updateStateData { it.copy(nextButtonLoading = false) }
                refillViewModel.events.post(
                    UiHelpers.buildErrorEvent(
                        refillViewModel.resourceProvider.getString(CapitalStrings.rcapitalcommon_common_error_title),
                        error
                    )
                )
            }
        }
    }
}
