/*
 * Resumes PhoneCallsDetectorActionsImpl.awaitCallEnd: invokeSuspend stores the result, sets the
 * top bit of stateFlags and calls awaitCallEnd again with this continuation.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendResultContinuation(
    private val owner: PhoneCallsDetectorActionsImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var stateFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.awaitCallEnd(this)
    }
}
