/*
 * Resumable state for a suspended s2_2.emit call, with slots for the collector and the element;
 * invokeSuspend records the step outcome, flags label1 and calls emit again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import androidx.paging.s2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes the suspended emit of [owner].
 */
class PagingEmitState(
    @JvmField val owner: s2_2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var collector: s2_2? = null

    @JvmField
    var result1: Any? = null

    @JvmField
    var label1: Int = 0

    @JvmField
    var element: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result1 = result.value
        // Sets the sign bit and keeps the other bits, so a label1 of 1 becomes 0x80000001.
        this.label1 = this.label1 or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation.
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
