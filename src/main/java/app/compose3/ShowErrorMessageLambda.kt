/*
 * Shows the text of a ShowErrorMessage command as a snackbar on the given host; invoke suspends
 * until showSnackBar returns.
 */
package app.compose3

import app.snackbar2.SnackBarHostState
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningViewCommand
import ru.telvoro.core.mvvm.command.ViewCommand
import textvalue.ViennaString

class ShowErrorMessageLambda(
    private val hostState: SnackBarHostState,
    private val command: ViewCommand,
) {
    /**
     * The cast throws ClassCastException for any other command type.
     */
    suspend operator fun invoke() {
        hostState.showSnackBar(
            ViennaString(value = (command as RepositDisableWarningViewCommand.ShowErrorMessage).text),
        )
    }
}
