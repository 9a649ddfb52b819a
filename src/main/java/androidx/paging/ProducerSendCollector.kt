/*
 * Adapts a producer scope into a flow collector: each emitted value is sent into that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector

internal class ProducerSendCollector(
    val producerScope: SimpleProducerScope<j2_2>,
) : FlowCollector<j2_2> {
    override suspend fun emit(it: j2_2) {
        producerScope.send(it)
    }
}
