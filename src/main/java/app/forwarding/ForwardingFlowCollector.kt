package app.forwarding

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that [app.flow.IndexedFlow] wraps around its downstream, chosen by [kind]; every value
 * is forwarded to [downstream] as it comes.
 */
class ForwardingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
