/*
 * Turns commands from three command families into the same two reactions: setting errorState to
 * true, or calling a() on the keyboard controller when one is present.
 */
package actions2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import commands.AbstractCommand
import commands.ErrorCommand
import commands.HideKeyboardCommand
import ru.telvoro.salaryaccount.presentation.model.SmsViewCommand
import viewcommands.ErrorViewCommand
import viewcommands.HideKeyboardViewCommand
import mvvm.commands.ViewCommandBase

/** Shows the error state or hides the keyboard; [commandKind] selects which command type is handled. */
class ViewCommandHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val errorState: MutableState<Boolean>,
    private val commandKind: Int,
) : (Any?) -> Unit {
    override fun invoke(viewCommand: Any?) {
        // commandKind 0 expects an SmsViewCommand, 1 expects an AbstractCommand, and any other
        // value expects a ViewCommandBase. A null or a value of the wrong type makes the cast
        // throw.
        when (commandKind) {
            0 -> {
                // Nothing here ever sets errorState back to false, and the controller call is
                // skipped when the controller is null.
                when (viewCommand as SmsViewCommand) {
                    is SmsViewCommand.Error -> errorState.value = true
                    is SmsViewCommand.HideKeyboard -> keyboardController?.a()
                }
            }
            1 -> {
                when (viewCommand as AbstractCommand) {
                    is ErrorCommand -> errorState.value = true
                    is HideKeyboardCommand -> keyboardController?.a()
                }
            }
            else -> {
                when (viewCommand as ViewCommandBase) {
                    is ErrorViewCommand -> errorState.value = true
                    is HideKeyboardViewCommand -> keyboardController?.a()
                }
            }
        }
    }
}
