/*
 * Resumes AccountDetailsRouter.animateToCurrentInteraction. It stores the result, flags case, and
 * re-enters the function with this continuation so it continues from its saved point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose7

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(val caseIndex: AccountDetailsRouter, entry: ContinuationImpl) : ContinuationImpl(entry) {

	 var result: Any? = null
	 var case: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// sign bit marks the state machine as being resumed
		case = case or Integer.MIN_VALUE
		return caseIndex.animateToCurrentInteraction(this)
	}
}
