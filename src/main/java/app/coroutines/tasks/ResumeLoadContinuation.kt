/*
 * Stores the suspension point of ElveRioViewModel.checkTransactions. On each resumption it records
 * the result, flags the label as resumed, and calls that function again with the owner and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ElveRioViewModel.checkTransactions.
class ResumeLoadContinuation(private val owner: ElveRioViewModel, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    var initialValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ElveRioViewModel.checkTransactions(owner, this)
    }
}
