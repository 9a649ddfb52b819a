/*
 * Continuation used by TransformingFlowCollector.emit: its public fields keep the label and values
 * across a suspension, and when resumed it records the result and calls emit again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.accountdetails2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profile.viewmodel.TransformingFlowCollector

// Continuation holding the suspended state of the collector's emit.
class EmitContinuation(
    val `collector`: TransformingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)

    public var LABEL: Int = 0

    public var value: Any? = null

    public var it: Any? = null

    public var saved: Any? = null

    public var pending: Any? = null

    protected override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call
        LABEL = LABEL or Int.MIN_VALUE
        // The value argument is null, and emit receives this continuation with its stored fields.
        return collector.emit(null, this)
    }
}
