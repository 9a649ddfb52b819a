/*
 * Turns a ShowError view command into a timed snackbar request; every other command is ignored.
 */
package meltatia

import app.command.TimedRequests
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.cylevia.presentation.model.CyleViaViewCommand

class ShowErrorSnackbarLambda(
    private val command: ViewCommand,
    private val snackbarState: TimedRequests
) {
    suspend fun invoke() {
        // The smart cast exposes message only for this command type.
        if (command is CyleViaViewCommand.ShowError) {
            snackbarState.requestWithTimeout(command.message)
        }
    }
}
