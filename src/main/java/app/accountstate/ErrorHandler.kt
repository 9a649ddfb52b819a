/*
 * Handles a failure passed in as a function argument and ends loading on the view model in every
 * branch. Kinds 0 and 2 expect an RmException, log it and show the common internal app error. Kind
 * 1 and any other kind expect an InvalidDataException and only log it.
 */
package app.accountstate

import app.capital.resources.CapitalStrings
import app.logging2.LoggerHolder
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException

class ErrorHandler(val operationStageViewModel: OperationStageViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(exception: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the value is null or of another type, so nothing below it
                // runs.
                exception as RmException
                LoggerHolder.logError()
                operationStageViewModel.errorMessage.show(CapitalStrings.rcapitalcommon_common_internal_app_error)
                operationStageViewModel.finishLoading()
            }

            1 -> {
                exception as InvalidDataException
                LoggerHolder.logError()
                operationStageViewModel.finishLoading()
            }

            2 -> {
                exception as RmException
                LoggerHolder.logError()
                operationStageViewModel.errorMessage.show(CapitalStrings.rcapitalcommon_common_internal_app_error)
                operationStageViewModel.finishLoading()
            }

            else -> {
                exception as InvalidDataException
                LoggerHolder.logError()
                operationStageViewModel.finishLoading()
            }
        }
    }
}
