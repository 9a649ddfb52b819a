/*
 * Applies a received transfer command to the shared position holder, acting only on
 * source-position updates.
 */
package transfer.byphone.screen

import app.emit.model.ProductFlowHolder
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferCommand

internal class UpdateSourcePositionLambda(
    private val command: TransferCommand,
    private val positionState: ProductFlowHolder
) {

    suspend fun invoke() {
        // Only `UpdateSourcePositionState` is matched; every other command is ignored without
        // error.
        when (command) {
            is TransferCommand.UpdateSourcePositionState -> {
                val position = command.value
                // May suspend, which is why the caller runs it inside a launched coroutine.
                positionState.loadAndPublish(position)
            }
        }
    }
}
