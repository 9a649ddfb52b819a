/*
 * Keeps the suspension state for TransformingFlowCollector.emit: label, result and the entity,
 * value, type and state slots carry progress and locals across suspensions, and invokeSuspend
 * re-enters emit with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transactions.banners

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import profile.viewmodel.TransformingFlowCollector

class FlowEmitContinuation(
    @JvmField val owner: TransformingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var entity: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var type: Any? = null

    @JvmField
    var state: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set without clearing the lower bits, then emit runs again with a null
        // value.
        label = label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
