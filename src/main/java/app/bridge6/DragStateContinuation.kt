/*
 * Keeps the suspended state of ScrollDragState.drag between suspensions; on resume it stores the
 * incoming value and calls drag again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge6

import app.compose6.CoroutineDispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

class DragStateContinuation(
    val dragState: ScrollDragState,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var scope: CoroutineDispatchers? = null
    var block: SuspendLambda? = null
    var result: Any? = null
    var label = 0

    @Override
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Sets the sign bit of label and keeps its lower bits, the flag Kotlin suspend state
        // machines test on re-entry.
        label = label or Int.MIN_VALUE
        return dragState.drag(null, null, this)
    }
}
