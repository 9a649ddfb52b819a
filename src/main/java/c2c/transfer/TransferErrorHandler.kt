/*
 * Handles an RmException in one of two ways, chosen by the index given at construction. Index 0
 * logs a send error to analytics and turns off the full-screen loader in state. Any other index
 * shows an error message through the router.
 */
package c2c.transfer

import c2c.Strings
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException

internal class TransferErrorHandler(private val index: Int, private val viewModel: TransferViewModel) :
    Function1<RmException, Unit> {
    override fun invoke(it: RmException) {
        when (index) {
            0 -> {
                viewModel.analyticsEventHandler.logEvent("send_error")
                // If state is null only the analytics event is logged and nothing on screen
                // changes.
                val currentState = viewModel.state.value as TransferState?
                currentState?.let {
                    viewModel.state.m(
                        currentState.copy(
                            showLoadingFullScreen = false
                        )
                    )
                }
            }
            else -> {
                // The exception's formError is shown only for an InvalidDataException with a
                // non-empty formError; any other exception shows the generic init-transfer error
                // text.
                val errorText = if (it is InvalidDataException && it.formError
                        .isNotEmpty()
                ) {
                    it.formError
                } else {
                    viewModel.resourceManager.getString(
                        Strings.c2c_v2_error_init_transfer
                    )
                }
                viewModel.router.showErrorMessage(
                    errorText.toString()
                )
            }
        }
    }
}
