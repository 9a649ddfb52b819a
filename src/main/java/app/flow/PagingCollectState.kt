/*
 * Resumable state for a suspended t2_2.collect call, with an s2_2 collector slot; invokeSuspend
 * records the step outcome, flags label1 and calls collect again with a null collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import androidx.paging.s2_2
import androidx.paging.t2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continuation that resumes the suspended collect of [owner].
 */
class PagingCollectState(
    @JvmField val owner: t2_2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result1: Any? = null

    @JvmField
    var label1: Int = 0

    @JvmField
    var collector: s2_2? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed step is kept as its failure wrapper, so nothing is thrown at this point.
        this.result1 = result.value
        this.label1 = this.label1 or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation.
        return (owner::collect as (FlowCollector<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
