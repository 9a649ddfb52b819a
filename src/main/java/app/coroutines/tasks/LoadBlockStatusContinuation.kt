/*
 * Keeps the suspension point and result of ElveRioViewModel.loadBlockStatus and re-enters that
 * function with itself on each resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ElveRioViewModel.loadBlockStatus.
class LoadBlockStatusContinuation(private val owner: ElveRioViewModel, completion: Continuation<Any?>?)
	: ContinuationImpl(completion) {
	var label: Int = 0
	var result: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The sign bit tells loadBlockStatus to reuse this object rather than create a new
		// continuation.
		this.label = this.label or Int.MIN_VALUE
		return label@ owner.loadBlockStatus(this) as Any?
	}
}
