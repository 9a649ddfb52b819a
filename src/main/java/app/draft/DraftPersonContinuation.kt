/*
 * Continuation for DraftInteractorImpl.completeDraft: on resumption it keeps the outcome in local,
 * sets the highest bit of result and re-enters completeDraft with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draft

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DraftPersonContinuation(
    val interactor: DraftInteractorImpl, continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var local: Any? = null
    var result: Int = 0
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        local = outcome
        result = result or Int.MIN_VALUE
        return interactor.completeDraft(this)
    }
}
