/*
 * On each boolean, builds fast-sum items from it and hands a copy of the current TransferState
 * carrying them to m on the state holder.
 */
package c2c.transfer

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState

internal class StateFlagCollector(
    val viewModel: TransferViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // With no state yet, the flag is dropped and no items are built.
        val currentState = viewModel.getState().getValue() as TransferState?
        if (currentState != null) {
            val stateLD = viewModel.getState()
            val amountItems = viewModel.buildFastSumItems(value)
            val newState = currentState.copy(fastSumItems = amountItems)
            stateLD.m(newState)
        }
        return Unit
    }
}
