/*
 * Shows the subtitle of a ShowErrorSnackbar command through the shared TimedRequests.
 */
package accountclose.ui2

import app.command.TimedRequests
import ru.telvoro.accountclose.presentation.model.AccountCloseCommand

class ErrorSnackbarEffect(
        private val snackbarState: TimedRequests,
        private val command: AccountCloseCommand,
    ) {
        suspend fun run() {
            // The cast throws ClassCastException for any other command type.
            val message = (command as AccountCloseCommand.ShowErrorSnackbar).subtitle
            snackbarState.requestWithTimeout(message)
        }
    }
