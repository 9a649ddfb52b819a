/*
 * Forwards values downstream while counting them in a shared IntRef, then throws
 * AbortFlowException tagged with value once the count reaches 1, ending upstream collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class CountingCollector(
    val count: Ref.IntRef,
    val downstream: FlowCollector<Any?>,
    val value: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val i = count.element + 1
        count.element = i
        // Starting from a fresh IntRef at 0, the first emit makes i = 1, so the abort path runs
        // right away.
        if (i < 1) {
            downstream.emit(value)
            return
        }
        // Emits the last value and aborts the upstream collection.
        downstream.emit(value)
        throw AbortFlowException(this.value)
    }
}
