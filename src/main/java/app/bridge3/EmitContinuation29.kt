/*
 * Holds the suspended state of a MappingCollector.emit call so that it can resume. invokeSuspend
 * stores the resumed result, sets the top bit of state, and calls emit again with a null value and
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation29(
    val collector: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var source: Any? = null
    var item: Any? = null
    var emitted: Any? = null
    var value: Any? = null
    var state: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the low bits, so a state of 1
        // becomes 0x80000001.
        state = state or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
