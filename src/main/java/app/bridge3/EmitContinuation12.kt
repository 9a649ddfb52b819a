/*
 * Carries the resumable state of a suspended MappingCollector.emit call: invokeSuspend records the
 * result, flags the label and re-enters emit with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation12(
    val outer: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        // Stored so that emit can read the resumed outcome, including a failure, when it runs
        // again.
        this.result = result
        // The sign bit tells emit that it is resuming this continuation
        label = label or Int.MIN_VALUE;
        return outer.emit(null, this)
    }
}
