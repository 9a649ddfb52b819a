/*
 * Has the same frame shape as EmitCollectContinuation, with the fields in another order:
 * invokeSuspend saves the incoming result, sets label's sign bit and re-enters
 * MappingCollector.emit with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.bridge3.MappingCollector

class EmitCollectContinuationAlt(
    val collector: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    var spillQ: Any? = null
    var spillT: Any? = null
    var spillS: Any? = null
    var spillU: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing keeps the lower label bits intact while adding the sign bit.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
