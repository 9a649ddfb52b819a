/*
 * Handles a failed cancellation-reason request for LoanCancellationReasonViewModel, choosing the
 * recovery by the mode given at construction. The view model builds it with mode 1 when loading
 * reasons and with mode 0 when submitting one.
 */
package app.signing.loan

import app.resources11.StringResources
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification

class CancelReasonErrorHandler(val viewModel: LoanCancellationReasonViewModel, val mode: Int) :
    ConsumerForAll {
    // Mode 0: submitting a reason failed, so the reasons come back with an error notice.
    // Any other mode: loading the reasons failed.
    override fun consume(exception: RmException) {
        when (mode) {
            0 -> {
                val lc = viewModel.lastContent
                // Throws if no reason list has been stored yet in lastContent.
                requireNotNull(lc) { "Required value was null." }
                // The list is shown again before the notice, so the user can pick a reason again.
                viewModel.updateState(lc)
                viewModel.notificationInteractor.show(
                    TopNotification(
                        viewModel.resourceManager.getString(StringResources.generic_error_msg),
                        colors = TopNotification.Colors.Negative,
                    )
                )
            }
            else -> viewModel.updateState(LoanCancellationReasonState.Error)
        }
    }
}
