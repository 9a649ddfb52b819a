/*
 * Holds a second resume state for FlowCollectorEmitter.emit, with the same result, label and four
 * saved fields.
 */
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuationB(
    val owner: FlowCollectorEmitter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE keeps the step bits, so label 2 becomes Int.MIN_VALUE + 2; emit
        // is re-entered with null and this object.
        this.label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
