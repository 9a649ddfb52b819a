/*
 * Resumable state for a suspended MutableStateFlow2.collect call, with slots for the flow, its
 * collector, a SharingState, a Job and a value. On resumption, invokeSuspend records the step
 * outcome, flags label1 and calls collect again with a null collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continuation that resumes the suspended collect of [owner].
 */
class FlowCollectState(
    @JvmField val owner: MutableStateFlow2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var flow: MutableStateFlow2? = null

    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var state: SharingState? = null

    @JvmField
    var job: Job? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var result1: Any? = null

    @JvmField
    var label1: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result1 = result.value
        // Sets the sign bit and keeps the other bits, so a label1 of 2 becomes 0x80000002.
        this.label1 = this.label1 or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation.
        return (owner::collect as (FlowCollector<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
