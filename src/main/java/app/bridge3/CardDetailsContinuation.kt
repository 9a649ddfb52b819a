/*
 * Keeps FeatureActionsImpl2.loadSuccessScreenFlow's saved values and progress between suspensions,
 * and invokeSuspend re-enters that method with this object as its continuation.
 */
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

class CardDetailsContinuation(
    private val outer: FeatureActionsImpl2,
    block: Continuation<Any?>?,
) : ContinuationImpl(block) {
    var firstParam: Any? = null

    var secondParam: Any? = null

    var continuationState = 0

    var resumeValue: Any? = null

    var thirdParam: Any? = null

    var flow: Flow<*>? = null

    override fun invokeSuspend(resumeValue: Any?): Any? {
        this.resumeValue = resumeValue
        // Sets the sign bit of continuationState before re-entry and leaves its other bits as they
        // were.
        continuationState = continuationState or Int.MIN_VALUE
        return outer.loadSuccessScreenFlow(null, this)
    }
}
