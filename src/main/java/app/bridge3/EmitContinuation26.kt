/*
 * Holds the suspended state of MappingCollector.emit in four saved slots plus the result and
 * flags. invokeSuspend records the result, sets the top bit of stateFlags and re-enters emit with
 * a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation26(
    private val owner: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var savedA: Any? = null

    var savedB: Any? = null

    var savedC: Any? = null

    var savedD: Any? = null

    var result: Any? = null

    var stateFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
