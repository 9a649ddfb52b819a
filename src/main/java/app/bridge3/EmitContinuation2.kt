/*
 * Holds the suspended state of owner's emit; on resumption, invokeSuspend saves the result, sets
 * label's sign bit and calls owner.emit again with a null value and this continuation.
 */
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(
    val owner: MappingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var value1: Any? = null
    var value2: Any? = null
    var value3: Any? = null
    var value4: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
