/*
 * Resumable state for a suspended InterceptorSession.emit call, with slots for a collector and a
 * Ref holder. On resumption, invokeSuspend records the step outcome, flags label1 and calls emit
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation that resumes the suspended emit of [owner].
 */
class CollectState(
    @JvmField val owner: InterceptorSession,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var collector: InterceptorSession? = null

    @JvmField
    var holder: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result1: Any? = null

    @JvmField
    var label1: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result1 = result.value
        // Sets the sign bit and keeps the other bits, so a label1 of 1 becomes 0x80000001.
        this.label1 = this.label1 or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation.
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
