/*
 * Holds the resume state of a suspended emit on a MappingFlowCollector: the last result, a label,
 * and four spilled slots for values kept across the suspension.
 */
package app.bridge3

import kotlin.coroutines.Continuation

class EmitContinuation10(
    val collector: MappingFlowCollector,
    val completion: Continuation<Any?>?
) {
    var result: Any? = null
    var label: Int = 0

    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null
    var spilled4: Any? = null

    fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sets the top bit of label while keeping its lower bits, then re-enters emit with a null
        // value and this object.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
