/*
 * One-off view commands, whose only member shows an error message.
 */
package ru.telvoro.cylevia.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface CyleViaViewCommand : ViewCommand {

    data class ShowError(val message: String) : CyleViaViewCommand
}
