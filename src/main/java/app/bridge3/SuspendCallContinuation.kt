// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame for AppMediator4.process: completion is the continuation resumed when process ends, and
 * invokeSuspend calls process again with three nulls and this frame.
 */
class SuspendCallContinuation(
    val owner: AppMediator4,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var firstLocal: Any? = null

    var secondLocal: Any? = null

    var thirdLocal: Any? = null

    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Adds only the sign bit: label 3 becomes Int.MIN_VALUE + 3.
        label = label or Int.MIN_VALUE
        return owner.process(null, null, null, this)
    }
}
