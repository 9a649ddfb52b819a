/*
 * Resumes SyneRenController.settleAfterDrag. On each resume it stores the result, flags case, and
 * calls settleAfterDrag again with null arguments and this continuation, so it continues from
 * saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(val caseIndex: SyneRenController, entry: Continuation<Any?>?) : ContinuationImpl(entry) {

	var result: Any? = null
	var case: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// sign bit marks the state machine as being resumed
		case = case or Integer.MIN_VALUE
		return caseIndex.settleAfterDrag(null, null, this)
	}
}
