/*
 * Holds MappingFlowCollector.emit's resumed result, a state label and four saved slots between
 * suspensions.
 */
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation14(
    private val owner: MappingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0

    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters owner.emit with a null value and this object.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
