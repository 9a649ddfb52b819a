/*
 * Continuation for AuthInteractorImpl.authorize: on resumption it stores the delivered value in
 * result, sets the sign bit of state, and calls authorize again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(
    val owner: AuthInteractorImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var tag: String? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.authorize(null, this)
    }
}
