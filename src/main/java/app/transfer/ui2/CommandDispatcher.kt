/*
 * Turns each incoming command into a coroutine in the shared scope, with the handler chosen by a
 * fixed kind number. invoke returns as soon as the coroutine is launched and does not wait for the
 * handler.
 */
package app.transfer.ui2

import bravitro.ui2.UpdateSrcPositionLambda
import norleren.ui.sourcePositionUpdate
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferCommand
import app.emit.model.ProductFlowHolder
import transfer.byphone.screen.UpdateSourcePositionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the command handler selected by [kind] in [scope] for every received command.
 */
class CommandDispatcher(
    private val scope: CoroutineScope,
    val state: ProductFlowHolder,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Kinds 0, 1 and 2 expect a ViewCommand. Every other kind, negative ones included, expects
        // a TransferCommand. A null or mismatched object makes the cast throw in the caller before
        // anything is launched.
        when (kind) {
            0 -> {
                val command = obj as ViewCommand
                // Kind 0 passes the handler object itself as the launch block, so the handler
                // receives the new coroutine's scope.
                scope.launch(block = YearClassActionsFactoryLambda2(command, state))
            }
            1 -> {
                val command = obj as ViewCommand
                scope.launch { UpdateSrcPositionLambda(command, state).invoke() }
            }
            2 -> {
                val command = obj as ViewCommand
                scope.launch { state.sourcePositionUpdate(command) }
            }
            else -> {
                val command = obj as TransferCommand
                scope.launch { UpdateSourcePositionLambda(command, state).invoke() }
            }
        }
    }
}
