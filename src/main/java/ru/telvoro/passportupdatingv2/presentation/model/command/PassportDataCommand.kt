/*
 * View commands for passport data; the single Error carries no payload.
 */
package ru.telvoro.passportupdatingv2.presentation.model.command

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface PassportDataCommand : ViewCommand {

    data object Error : PassportDataCommand
}
