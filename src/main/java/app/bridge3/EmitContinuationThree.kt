/*
 * Stores the resumption state of a suspended MappingFlowCollector.emit call. On resume it saves
 * the result, sets label's sign bit while keeping the lower bits, and re-enters emit with a null
 * value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuationThree(val owner: MappingFlowCollector, c: Continuation<Any?>?) : ContinuationImpl(c) {
    var result: Any? = null
    var label = 0
    var tarritory: Any? = null
    var formulaSum: Any? = null
    var name: Any? = null
    var receiver: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.emit(null, this)
    }
}
