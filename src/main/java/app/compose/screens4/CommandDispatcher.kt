/*
 * Routes a command to a snackbar-showing coroutine, with the branch fixed by the index given at
 * construction. Each call casts its argument to the type that branch expects and launches work on
 * the given scope with the shared snackbar controller, so invoke returns before any snackbar
 * appears. Branches 1 to 4 pass the ViewCommand to a block object, branch 0 checks the command
 * inline, and the default branch expects an AccountCloseCommand.
 */
package app.compose.screens4

import accountclose.ui2.ErrorSnackbarEffect
import accountselection.ui.ActivateCardErrorHandler
import app.snackbar.SnackbarController
import meltatia.ShowErrorSnackbarLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.accountclose.presentation.model.AccountCloseCommand
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.passportupdatingv2.presentation.model.command.PassportRegistrationCommand
import alledex.ui.ErrorCommandHandler
import alledex.ui.ErrorSnackbarCoroutine

class CommandDispatcher(
    private val scope: CoroutineScope,
    private val snackbarController: SnackbarController,
    private val index: Int,
) : (Any?) -> Unit {

    /**
     * Each cast below throws if the argument is null or of another type, and then nothing is
     * launched.
     */
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val command = arg as ViewCommand
                scope.launch {
                    // Any other ViewCommand still launches a coroutine, which ends without showing
                    // anything.
                    if (command is PassportRegistrationCommand.Error) {
                        snackbarController.showSnackbar(command.message)
                    }
                }
            }
            1 -> {
                val command = arg as ViewCommand
                scope.launch(block = ActivateCardErrorHandler(command, snackbarController))
            }
            2 -> {
                val command = arg as ViewCommand
                scope.launch(block = ErrorCommandHandler(command, snackbarController))
            }
            3 -> {
                val command = arg as ViewCommand
                scope.launch(block = ErrorSnackbarCoroutine(command, snackbarController))
            }
            4 -> {
                val command = arg as ViewCommand
                scope.launch(block = ShowErrorSnackbarLambda(command, snackbarController))
            }
            else -> {
                val command = arg as AccountCloseCommand
                // This when is used as a value and has a single branch, so the compiler accepts it
                // only if ShowErrorSnackbar covers every AccountCloseCommand.
                return when (command) {
                    is AccountCloseCommand.ShowErrorSnackbar -> {
                        scope.launch(block = ErrorSnackbarEffect(snackbarController, command))
                        Unit
                    }
                }
            }
        }
    }
}
