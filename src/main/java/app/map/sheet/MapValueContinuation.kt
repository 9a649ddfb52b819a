/*
 * Keeps the map, key, result and label of a suspended MultiFlowCollector.animateToAnchor call; on
 * resume it stores the result, sets label's sign bit and calls animateToAnchor again with itself.
 */
package app.map.sheet

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.collect.MultiFlowCollector

class MapValueContinuation(val owner: MultiFlowCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var map: Map<*, *>? = null
    var key: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.animateToAnchor(null, this)
    }
}
