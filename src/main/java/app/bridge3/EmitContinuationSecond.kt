/*
 * A second resume frame for MappingFlowCollector.emit with the same slots as EmitContinuation,
 * except that its completion must be non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuationSecond(
    @JvmField val owner: MappingFlowCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null
    @JvmField var spilled4: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Stores the result and flags the label's sign bit before calling emit, which reads both
        // to continue from where it stopped.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
