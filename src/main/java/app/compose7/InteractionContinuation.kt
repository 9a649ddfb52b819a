/*
 * Continuation that stores the resumed result and re-enters
 * AccountDetailsRouter.animateToInteraction with itself, so that function continues from its saved
 * point. interaction keeps its value between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose7

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InteractionContinuation(val caseIndex: AccountDetailsRouter, entry: ContinuationImpl) : ContinuationImpl(entry) {

	 var result: Any? = null
	 var case: Int = 0
	 var interaction: Interaction? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result.value
		// sign bit marks the state machine as being resumed
		case = case or Integer.MIN_VALUE
		return caseIndex.animateToInteraction(null, this)
	}
}
