/*
 * Holds the state of a suspended MappingFlowCollector.emit call; the suppression lets it extend
 * ContinuationImpl, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowEmitContinuation5(
    val owner: MappingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks resumption by setting label's sign bit, then re-enters emit with null and itself.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
