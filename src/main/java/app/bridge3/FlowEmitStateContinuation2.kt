// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Second frame type for StateEmitCollector.emit; resuming stores the Result, then calls emit again
 * with null and this frame.
 */
class FlowEmitStateContinuation2(
    val owner: StateEmitCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label = 0

    var firstLocal: Any? = null

    var secondLocal: Any? = null

    var thirdLocal: Any? = null

    var fourthLocal: Any? = null

    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is stored as is, with no unwrapping.
        this.value = result
        // Sets the sign bit and keeps the lower bits: label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
