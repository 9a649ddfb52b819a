package app.transfer.ui2

import app.emit.model.ProductFlowHolder
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.prideno.presentation.model.transfer.TransferViewCommand

/**
 * Moves [state] to the source position carried by an update command; other commands are ignored.
 */
class YearClassActionsFactoryLambda2(
    private val command: ViewCommand,
    private val state: ProductFlowHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any ViewCommand that is not UpdateSourcePositionState leaves the state unchanged.
        if (command is TransferViewCommand.UpdateSourcePositionState) {
            state.loadAndPublish(command.position)
        }
    }
}
