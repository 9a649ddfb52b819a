/*
 * Holds the suspended state of MappingCollector.emit: four saved locals, the last result, and a
 * label that marks the resume point. On resume it stores the result, sets the label's sign bit and
 * calls emit again with null as the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation7(
    val outer: MappingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    // Local variables persisted across suspension points
    var savedFourth: Any? = null
    var savedThird: Any? = null
    var savedSecond: Any? = null
    var savedFirst: Any? = null
    // Coroutine result and current state
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data
        label = label or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
