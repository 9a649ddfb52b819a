/*
 * Handles failures for the third-person account choice screen based on a source code. After a
 * failed fetch it closes the screen, while later failures reset the account warning and show a
 * notification.
 */
package pridavex.presentation

import logging.Logger
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountState

internal class ThirdPersonChooseAccountErrorHandler(
    private val viewModel: ChooseAccountViewModel,
    private val exceptionSource: Int
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (exceptionSource) {
            // A failed initial fetch leaves no usable screen, so the generic error is shown and
            // the router closes it.
            FETCH_DATA_ERROR -> {
                viewModel.showGenericError()
                viewModel.router.close()
            }

            START_REQUEST_ERROR -> {
                Logger.error()
                // The cast assumes content is already shown; any other state throws
                // ClassCastException here.
                val currentState = viewModel.stateData as ThirdPersonChooseAccountState.Content
                viewModel.stateData = currentState.copy(needAccountWarning = false)
                viewModel.showGenericError()
            }

            else -> {
                Logger.error()
                val currentState = viewModel.stateData as ThirdPersonChooseAccountState.Content
                viewModel.stateData = currentState.copy(needAccountWarning = false)
                // An inner IllegalArgumentException gets the specific third-person confirmation
                // message, and every other cause gets the generic error.
                if (e.innerException is IllegalArgumentException) {
                    viewModel.notificationInteractor.show(
                        TopNotification(
                            message = viewModel.resourceManager.getString(
                                app.garvetix.resources.PridaVexStrings
                                    .plchangeloanaccount_third_person_confirm_error
                            ),
                            messageColor = TopNotification.Colors.Negative
                        )
                    )
                } else {
                    viewModel.showGenericError()
                }
            }
        }
    }

    /**
     * Any code other than 0 or 1 goes to the else branch.
     */
    companion object {
        private const val FETCH_DATA_ERROR = 0
        private const val START_REQUEST_ERROR = 1
    }
}
