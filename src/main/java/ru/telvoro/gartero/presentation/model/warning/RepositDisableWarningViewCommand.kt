/*
 * Lists the commands the disable-confirmation view model can emit; its only one makes the screen
 * show an error message with the given text.
 */
package ru.telvoro.gartero.presentation.model.warning

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed class RepositDisableWarningViewCommand : ViewCommand {
    data class ShowErrorMessage(val text: String) : RepositDisableWarningViewCommand()
}
