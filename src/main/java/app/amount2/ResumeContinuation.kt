/*
 * Holds the suspended state of a SuccessEventCollector.handleEvent call; on resumption
 * invokeSuspend saves the result, sets the sign bit of label and calls handleEvent again with null
 * and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.amount2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal final class ResumeContinuation(
    val underlying: SuccessEventCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spilledValue: Any? = null
    var spilledText: String? = null
    var spilledArgument: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return underlying.handleEvent(null, this)
    }
}
