/*
 * Keeps the saved state of a suspended MappingFlowCollector.emit call so that call can be resumed
 * with its item, value and collector.
 */
package app.bridge3

import app.categories.MappingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ThirdFlowEmitContinuation(
    @JvmField val owner: MappingFlowCollector<*, *>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var item: Any? = null
    @JvmField var label: Int = 0
    @JvmField var state: Any? = null
    @JvmField var value: Any? = null
    @JvmField var collector: Any? = null
    @JvmField var result: Any? = null

    /**
     * Records the result, with null for a failure, then sets label's sign bit, so label 1 becomes
     * -2147483647. Finally it re-enters the owner's emit with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrNull()
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
