/*
 * Forwards each value to downstream in a new coroutine launched in scope, first cancelling and
 * awaiting the previous one, so an unfinished earlier emission is dropped.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LatestValueCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        jobRef.element?.cancel()
        // Joining keeps two downstream emits from ever running at once.
        jobRef.element?.join()
        jobRef.element = scope.launch {
            downstream.emit(value)
        }
    }
}
