/*
 * Turns each value emitted by snapshotFlow over the holder's value into a
 * NorlerenEvent.StateUpdate; collect suspends until its coroutine is cancelled.
 */
package norleren.ui

import androidx.compose.runtime.snapshotFlow

import app.emit.model.ProductFlowHolder

class NorlerenStateCollector(
    private val state: ProductFlowHolder,
    private val async: (NorlerenEvent) -> Unit,
) {

    suspend fun collect() {
        val flow = snapshotFlow { state.value }
        flow.collect {
            async(NorlerenEvent.StateUpdate(it))
        }
    }
}
