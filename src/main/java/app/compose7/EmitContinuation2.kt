/*
 * Continuation for MappingFlowCollector.emit that keeps the resumed result, sets the top bit of
 * state, and then calls emit again with itself and a null value.
 */
package app.compose7

import app.categories.MappingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(
    val collector: MappingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        state = state or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
