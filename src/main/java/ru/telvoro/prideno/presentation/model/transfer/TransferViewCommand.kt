/*
 * Declares the transfer screen's view commands; the only one carries a source position.
 */
package ru.telvoro.prideno.presentation.model.transfer

import ru.telvoro.core.mvvm.command.ViewCommand

interface TransferViewCommand : ViewCommand {

    data class UpdateSourcePositionState(val position: Int) : TransferViewCommand
}
