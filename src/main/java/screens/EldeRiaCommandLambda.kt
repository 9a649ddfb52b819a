/*
 * Turns a view command into something the user sees: error commands go to the timed request
 * sender, and info commands show a snackbar that, when its action is tapped, passes the command's
 * action event to onActionClick. Every other command type is ignored.
 */
package screens

import app.command.TimedRequests
import app.snackbar2.SnackBarHostState
import textvalue.ViennaString
import alrazo.snackbar.DeleteResult
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaCommand

class EldeRiaCommandLambda(
    private val command: ViewCommand,
    private val messageSender: TimedRequests,
    private val snackbarHost: SnackBarHostState,
    private val onActionClick: (Any?) -> Unit
) {

    suspend operator fun invoke() {
        when (command) {
            is EldeRiaCommand.ShowErrorMessage -> messageSender.requestWithTimeout(
                message = command.message
            )

            is EldeRiaCommand.ShowInfoMessage -> {
                val action = snackbarHost.showSnackBar(
                    message = ViennaString(command.message),
                    actionText = command.actionText
                )
                // Any snackbar result other than ActionPerformed skips the callback.
                if (action == DeleteResult.ActionPerformed) {
                    onActionClick(command.actionEvent)
                }
            }

            else -> Unit
        }
    }
}
