/*
 * Maps a failure from ConfirmLoanAccountViewModel onto the screen, using the source code given at
 * construction. The code is fixed when the handler is built, so each launched coroutine gets its
 * own instance.
 */
package pridavex.presentation

import app.resources11.StringResources
import logging.Logger
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState

internal class ConfirmLoanAccountErrorHandler(
    private val viewModel: ConfirmLoanAccountViewModel,
    private val exceptionSource: Int
) :
    ConsumerForAll {
    override fun consume(e: RmException) {
        when (exceptionSource) {
            // A failed initial fetch replaces the whole state with a full-screen error and reports
            // failure to analytics.
            FETCH_DATA_ERROR -> {
                Logger.error()
                viewModel.updateState(
                    ConfirmLoanAccountState.Error(
                        title = viewModel.resourceManager.getString(
                            app.garvetix.resources.PridaVexStrings
                                .plchangeloanaccount_check_error_title
                        ),
                        subtitle = viewModel.resourceManager.getString(
                            app.garvetix.resources.PridaVexStrings
                                .plchangeloanaccount_check_error_subtitle
                        )
                    )
                )
                viewModel.analytics.trackChangeAccountConfirm("failure")
            }

            // An agreement failure only shows a generic notification. The agreement loading state
            // set before the call is not reset here.
            AGREEMENT_ERROR -> {
                Logger.error()
                viewModel.notificationInteractor.show(
                    TopNotification(
                        message = viewModel.resourceManager.getString(
                            StringResources.generic_error_msg
                        ),
                        colors = TopNotification.Colors.Negative
                    )
                )
            }

            else -> {
                // The view model's CONFIRM_ERROR, which is 2, and any other unknown code land here
                // and switch the state to its error variant.
                Logger.error()
                viewModel.applyStateUpdate(
                    ConfirmLoanAccountState::setErrorState
                )
            }
        }
    }

    /**
     * These values must equal the view model's private constants, which this class cannot
     * reference.
     */
    companion object {
        private const val FETCH_DATA_ERROR = 0
        private const val AGREEMENT_ERROR = 1
    }
}
