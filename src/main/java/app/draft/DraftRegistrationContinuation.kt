/*
 * Continuation for DraftInteractorImpl.loadDraft: when resumed it saves the outcome in local, sets
 * the highest bit of result and calls loadDraft again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draft

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DraftRegistrationContinuation(
    val interactor: DraftInteractorImpl, continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var saved: Any? = null
    var local: Any? = null
    var result: Int = 0
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        local = outcome
        result = result or Int.MIN_VALUE
        return interactor.loadDraft(this)
    }
}
