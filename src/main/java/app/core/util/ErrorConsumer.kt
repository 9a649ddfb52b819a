/*
 * Turns an RmException into feedback on the shared MireDorViewModel, choosing the reaction by the
 * integer kind fixed at construction. Kind 0 shows a negative top notification and clears the PDF
 * loading flag. Any other value reports a schedule failure to analytics when the params are
 * Initial and replaces the whole state with an error screen.
 */
package app.core.util

import logging.Logger
import app.notifications.core.showTopNotification
import app.miredor.ui.StringResIds

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.miredor.presentation.model.MireDorParams
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.notification.domain.entity.TopNotification

class ErrorConsumer(
    private val viewModel: MireDorViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) {
        // Only 0 is matched here, so every other kind, negative values included, takes the
        // schedule branch.
        when (kind) {
            // PDF download failure
            0 -> {
                Logger.error()
                viewModel.notificationInteractor.showTopNotification(
                    message = viewModel.resourceManager.getString(StringResIds.miredor_pdf_download_error),
                    colors = TopNotification.Colors.Negative
                )
                // Only isPdfLoading changes, so the rest of the current state stays on screen.
                viewModel.updateState {
                    copy(
                        isPdfLoading = false
                    )
                }
            }
            // Schedule loading failure
            else -> {
                Logger.error()
                // The analytics event needs loanType and isLoanCsp, which are read from Initial
                // params, so other params skip the event.
                if (viewModel.params is MireDorParams.Initial) {
                    viewModel.run {
                        analyticsEventHandler.sendPaymentScheduleEvent(
                            loanType = (params as MireDorParams.Initial).loanType,
                            payResult = "failure",
                            isLoanCsp = (params as MireDorParams.Initial).isLoanCsp
                        )
                    }
                }
                viewModel.updateState(
                    MireDorState.Error(
                        errorTitle = viewModel.resourceManager.getString(StringResIds.miredor_empty_error_title),
                        errorDescription = viewModel.resourceManager.getString(StringResIds.miredor_empty_error_description)
                    )
                )
            }
        }
    }
}
