/*
 * Registration view commands; its single Error, unlike PassportDataCommand's, carries a message.
 */
package ru.telvoro.passportupdatingv2.presentation.model.command

import ru.telvoro.core.mvvm.command.ViewCommand

internal sealed interface PassportRegistrationCommand : ViewCommand {

    data class Error(val message: String) : PassportRegistrationCommand
}
