package additionalinfo.models

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.exception.RmException

import errors.ErrorMessages
import fundstate.FundStateReducer
import lcestate.LceStateReducer
import ru.telvoro.core.utils.lce.simple.SimpleLce
import logging.LogTree
import rcapitalcommon.CylafenCommonStrings

/**
 * Error handlers for IxroLorViewModel. Kind 0 puts the failure into LCE state, and any other
 * kind reduces state and shows a message.
 */
class ErrorHandlerFunction(
    val owner: IxroLorViewModel,
    val kind: Int,
) : Function1<RmException, Unit> {

    override fun invoke(error: RmException) {
        when (kind) {
            0 -> run {
                val viewModel = owner
                LogTree.d()
                val result = Result.failure(SimpleLceException(null, error))
                viewModel.updateState(LceStateReducer(SimpleLce(result)))
            }
            else -> run {
                val viewModel = owner
                LogTree.d()
                viewModel.reduceState(FundStateReducer(18))

                // An FenviRixException gets no message event, only the state reducer.
                if (error !is FenviRixException) {
                    // The common error title is passed to resolveMessage together with the error.
                    val message = ErrorMessages.resolveMessage(
                        viewModel.resources.getString(CylafenCommonStrings.rcapitalcommon_common_error_title),
                        error,
                    )
                    viewModel.errorEvent.show(message)
                }
            }
        }
    }
}
