// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import app.categories.MappingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame that lets MappingFlowCollector.emit suspend and resume; invokeSuspend re-enters emit with
 * this frame and a null value.
 */
class FlowEmitContinuation4(
    val owner: MappingFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var label = 0

    var firstLocal: Any? = null

    var secondLocal: Any? = null

    var thirdLocal: Any? = null

    var fourthLocal: Any? = null

    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored as the Result object itself, not unwrapped.
        this.value = result
        // OR sets only the sign bit and keeps the lower bits: label 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
