/*
 * Adapts a Boolean callback into a FlowCollector by forwarding every emitted value to it.
 */
package app.showcase.lambdas

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val onValue: (Boolean) -> Unit) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onValue(value)
    }
}
