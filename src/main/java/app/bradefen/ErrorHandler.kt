/*
 * Handles an RmException for the refill view model in one of two ways, chosen by kind. Kind 0 logs
 * the error and stores a result built from it in the screen state. Any other kind logs the error,
 * applies a state transform to the data and then posts an error message through errorEvent.
 */
package app.bradefen

import app.capital.resources.CapitalStrings
import logging.Logger
import app.results.done
import app.transforms.StateTransformLambda
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import ru.telvoro.core.exception.RmException

// kind selects which error reaction runs
class ErrorHandler(val owner: RefillFromBrokerViewModel, val kind: Int) :
    (RmException) -> Unit {
    override fun invoke(error: RmException) {
        when (kind) {
            0 -> {
                Logger.logError()
                val result = done(null, error)
                owner.updateState(StateUpdate(ResultHolder(result)))
            }

            else -> {
                Logger.logError()
                owner.updateData(StateTransformLambda(11))
                // The message is built from the common error title string and the exception
                // itself.
                owner.errorEvent.post(
                    UiHelpers.errorMessage(
                        owner.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title),
                        error
                    )
                )
            }
        }
    }
}
