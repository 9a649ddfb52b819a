/*
 * Uses the same resume mechanism as CollectContinuation2 but re-enters MappingFlowCollector.emit.
 * It stores the result, sets the label's sign bit to mark a resumption and calls emit again with
 * null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation28(
    val owner: MappingFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var savedValue1: Any? = null

    var savedValue2: Any? = null

    var savedValue3: Any? = null

    var savedValue4: Any? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = owner.emit(
        null,
        apply {
            this.result = result
            this.label = this.label or Int.MIN_VALUE
        },
    )
}
