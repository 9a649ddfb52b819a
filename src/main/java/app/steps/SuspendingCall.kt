/*
 * A continuation that, on resume, stores the result, sets the sign bit of flags and calls
 * delegate.animateProgress again with itself.
 */
package app.steps

import accountpayments.EventCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCall(
    val delegate: EventCollector, completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return this.delegate.animateProgress(0, this)
    }
}
