/*
 * Keeps the suspension state for FilterCollector.emit: label, result and the four slots carry
 * progress and locals across suspensions, and invokeSuspend re-enters emit with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transactions.banners

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitStateContinuation(
    @JvmField val owner: FilterCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var categories: Any? = null

    @JvmField
    var entity: Any? = null

    @JvmField
    var transactionId: Any? = null

    @JvmField
    var state: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit on label, keeps its lower bits, then re-enters emit with a null value.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
