/*
 * Collects a chosen account id from a flow. If the current Content state has an account with that
 * id, it selects the account on the owner and sends a command with its index. In every case it
 * then closes the screen and cancels its scope, so collection stops after the first value.
 */
package norleren.transfer.viewmodel

import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.norleren.presentation.model.TransferCommand
import ru.telvoro.norleren.presentation.model.TransferState

class TransferAccountCollector(
    private val owner: TransferViewModel,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(it: Any?) {
        val id: Long = (it as Number).toLong()
        val idx = (owner.stateData as TransferState.Content).accounts.indexOfFirst { it.id == id }
        // indexOfFirst gives -1 for an unknown id, and getOrNull(-1) is null. So for ids 10 and
        // 20, receiving 30 skips the selection and still closes the screen.
        if ((owner.stateData as TransferState.Content).accounts.getOrNull(idx) != null) {
            owner.selectSourceAccount(idx)
            owner.commands.send(TransferCommand.UpdateSourcePositionState(idx))
        }
        owner.router.closeScreen()
        CoroutineScopeUtils.cancelScope(scope, null)
    }
}
