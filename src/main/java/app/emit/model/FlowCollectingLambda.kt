/*
 * Forwards each value from the holder's state flow to the given collector, keeping only unflagged
 * entries in mode 0 and only flagged entries in any other mode.
 */
package app.emit.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

internal class FlowCollectingLambda(
    private val mode: Int,
    private val holder: ProductFlowHolder,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) = when (mode) {
        0 -> holder.stateFlow.filter { !it.shouldEmit }.collect { collector.emit(it.value) }
        else -> holder.stateFlow.filter { it.shouldEmit }.collect { collector.emit(it.value) }
    }
}
