// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cylafen.fund

import app.bridge3.ViewStateCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * A hand-built resume frame for collector.emit. label holds the resume point, and the L$ fields
 * keep locals alive across suspension.
 */
class FlowEmitContinuation(
        private val collector: ViewStateCollector,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is thrown here rather than handed to emit.
        this.result = result.getOrThrow()
        // Sets the resume flag so emit continues from the saved state
        this.label = Int.MIN_VALUE or this.label
        // emit gets null as its value and this frame, so it continues from the saved label.
        return collector.emit(null, this)
    }
}
