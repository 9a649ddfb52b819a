/*
 * Handles an RmException by putting an error state into the given view model, and the kind value
 * picks which error.
 */
package app.address

import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.state.IxberixState

internal class IxberixErrorHandler(
    private val viewModel: IxberixViewModel,
    private val kind: Int
) : (RmException) -> Unit {

    override fun invoke(p1: RmException) {
        // Any non-zero kind shows UNKNOWN_ERROR with no analytics. Kind 0 shows LOADING_FAILED and
        // also reports it.
        if (kind != 0) {
            viewModel.updateState(IxberixState.Error(IxberixState.Error.Type.UNKNOWN_ERROR))
        } else {
            val errorType = IxberixState.Error.Type.LOADING_FAILED
            viewModel.updateState(IxberixState.Error(errorType))
            viewModel.reportErrorAnalytics(errorType)
        }
    }
}
