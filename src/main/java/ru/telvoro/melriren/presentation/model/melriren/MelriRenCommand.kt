/*
 * One-off view command to close the screen with a result.
 */
package ru.telvoro.melriren.presentation.model.melriren

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface MelriRenCommand : ViewCommand {

    data object CloseWithResult : MelriRenCommand
}
