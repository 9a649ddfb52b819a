/*
 * Adapts a Boolean callback into a FlowCollector, passing each emitted value straight to it.
 */
package compose2

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector(
        private val action: (Boolean) -> Unit
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            action(value)
        }
    }
