@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.paging

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Passes values on to [q]: mapped through a [c1_2] (kind 0), while [p] accepts them (kind 1),
 * or transformed by [p] (other kinds).
 */
class s2_2(
    val q: FlowCollector<Any?>,
    val p: suspend (Any?) -> Any?,
    val o: Int,
) : FlowCollector<Any?> {

    /**
     * Defaults to kind 1, the filter that stops at the first rejected value.
     */
    constructor(p: suspend (Any?) -> Any?, q: FlowCollector<Any?>) : this(q, p, 1)

    override suspend fun emit(value: Any?) {
        when(o) {
            0 -> q.emit((value as c1_2).a(p))
            // The rejected value is not emitted, and the exception ends upstream collection.
            1 -> if (p(value) as Boolean) q.emit(value) else throw AbortFlowException(this)
            else -> q.emit(p(value))
        }
    }

}
