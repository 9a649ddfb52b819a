/*
 * Defines the single view command: updating the shown source-account position.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.command.ViewCommand

sealed interface TransferCommand : ViewCommand {

    data class UpdateSourcePositionState(val position: Int) : TransferCommand
}
