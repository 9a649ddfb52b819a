/*
 * Resumable state for a suspended AbortFlowCollector.emit call; invokeSuspend records the step
 * outcome in result1, flags label1 and calls emit again with null as the item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes the suspended emit of [owner].
 */
class EmitState(
    @JvmField val owner: AbortFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var collector: AbortFlowCollector? = null

    @JvmField
    var result1: Any? = null

    @JvmField
    var label1: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed step is stored as its failure wrapper rather than being thrown here.
        this.result1 = result.value
        this.label1 = this.label1 or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation.
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
