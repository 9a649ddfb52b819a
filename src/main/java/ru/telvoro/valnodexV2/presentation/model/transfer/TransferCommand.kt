/*
 * Commands sent to the transfer view; the only one carries an integer source position.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface TransferCommand : ViewCommand {
    data class UpdateSourcePositionState(val value: Int) : TransferCommand
}
