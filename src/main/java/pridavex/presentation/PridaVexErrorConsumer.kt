/*
 * Handles an exception from one of the view model's coroutines and picks its reaction from the
 * integer type fixed at construction. Every branch logs through LoggerHolder first. Two branches
 * only show a notification. The account-check branch instead replaces the screen state with Error
 * and records a "failure" analytics event.
 */
package pridavex.presentation

import app.garvetix.resources.PridaVexStrings
import app.logging2.LoggerHolder
import app.resources11.StringResources
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState

class PridaVexErrorConsumer(
    private val viewModel: PridaVexViewModel,
    private val type: Int
) : ConsumerForAll {

    // type 0: generic error, 1: account check failure, otherwise: confirmation failure
    override fun consume(exception: RmException) {
        when (type) {
            0 -> {
                LoggerHolder.logError()
                viewModel.showErrorNotification(StringResources.generic_error_msg)
            }

            1 -> {
                LoggerHolder.logError()
                // This branch resolves the title and subtitle to text through resourceManager
                // before building the state. The other branches pass resource ids straight to
                // showErrorNotification.
                val title = viewModel.resourceManager.getString(PridaVexStrings.plchangeloanaccount_check_error_title)
                val subtitle = viewModel.resourceManager.getString(PridaVexStrings.plchangeloanaccount_check_error_subtitle)
                viewModel.updateState(PridaVexState.Error(title, subtitle))
                viewModel.analyticsEventHandler.trackChangeAccount(code = "failure", loanType = viewModel.loanType)
            }

            else -> {
                LoggerHolder.logError()
                // An exception whose inner exception is a NullPointerException gets the
                // select-new-account message. Any other inner exception, including none, gets the
                // confirmation error message.
                val errorMessage = when {
                    (exception.innerException is NullPointerException) -> PridaVexStrings.plchangeloanaccount_select_new_account
                    else -> PridaVexStrings.plchangeloanaccount_confirmation_error_message
                }
                viewModel.showErrorNotification(errorMessage)
            }
        }
    }
}
