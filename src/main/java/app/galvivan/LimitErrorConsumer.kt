/*
 * Turns an RmException from AmountInputViewModel's limit coroutines into a top error notification
 * after clearing that view model's loading flag. The two modes differ only in the message string.
 */
package app.galvivan

import app.notifications.core.showErrorTop
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import zaldemex.ZaldeMexIds

// mode 0 handles errors while creating a limit, any other mode while editing one
class LimitErrorConsumer(
    private val viewModel: AmountInputViewModel,
    private val mode: Int
) : ExceptionConsumer {

    /**
     * Returns true for every mode and every exception.
     */
    override fun handle(exception: RmException): Boolean {
        when (mode) {
            // Mode 0 is what AmountInputViewModel passes when it has no limit info.
            0 -> {
                viewModel.updateState {
                    copy(isLoading = false)
                }
                viewModel.notificationInteractor.showErrorTop(
                    viewModel.resourceManager.getString(ZaldeMexIds.transfer_limits_create_error)
                )
            }

            else -> {
                viewModel.updateState {
                    copy(isLoading = false)
                }
                viewModel.notificationInteractor.showErrorTop(
                    viewModel.resourceManager.getString(ZaldeMexIds.transfer_limits_edit_error)
                )
            }

        }
        return true
    }
}
