/*
 * Passes each Boolean emitted by a flow straight to a plain callback.
 */
package teldara.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowBooleanCollector(
    private val callback: (Boolean) -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        callback(value)
    }
}
