/*
 * Holds the label and result for the state machine of ElveRioViewModel.loadBlockedCards; each
 * resumption stores the result and calls that function with the owner and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ElveRioViewModel.loadBlockedCards.
class LoadBlockedCardsContinuation(private val owner: ElveRioViewModel, completion: Continuation<Any?>?)
    : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so loadBlockedCards continues with this object
        // instead of wrapping a new continuation.
        this.label = this.label or Int.MIN_VALUE
        return ElveRioViewModel.loadBlockedCards(owner, this)
    }
}
