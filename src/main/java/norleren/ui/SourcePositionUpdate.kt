package norleren.ui

import app.emit.model.ProductFlowHolder
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.norleren.presentation.model.TransferCommand

/**
 * Passes the position from [TransferCommand.UpdateSourcePositionState] to the holder.
 * Other commands are ignored.
 */
internal suspend fun ProductFlowHolder.sourcePositionUpdate(
    command: ViewCommand
) {
    // The is-check smart-casts command, so position is read without an explicit cast.
    if (command is TransferCommand.UpdateSourcePositionState) {
        loadAndPublish(command.position)
    }
}
