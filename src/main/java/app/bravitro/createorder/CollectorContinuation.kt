/*
 * Holds resume state for MappingFlowCollector.emit: on resumption, invokeSuspend stores the
 * incoming result and calls emit again with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bravitro.createorder

import app.categories.MappingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectorContinuation(
    private val collector: MappingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var saved1: Any? = null
    var saved2: Any? = null
    var saved3: Any? = null
    var saved4: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the lower bits, so label 1 becomes Int.MIN_VALUE +
        // 1.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this as Continuation<Any?>)
    }
}
