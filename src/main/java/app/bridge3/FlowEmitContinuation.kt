/*
 * Keeps the saved state of a suspended MappingCollector.emit call so that call can be resumed. The
 * suppression lets it subclass the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation(
    @JvmField val owner: MappingCollector<Any?, Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var item: Any? = null
    @JvmField var label: Int = 0
    @JvmField var state: Any? = null
    @JvmField var value: Any? = null
    @JvmField var collector: Any? = null
    @JvmField var result: Any? = null

    /**
     * Records the result, storing a failed Result as null, and marks label with its sign bit, for
     * example 2 becomes -2147483646. It then calls emit again with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrNull()
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
