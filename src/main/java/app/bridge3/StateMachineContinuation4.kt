/*
 * Resumes FeatureActionsImpl2.loadMainProductCards and keeps only the result and the label, with
 * no saved slots. On each resumption it stores the result, sets the label's sign bit and calls
 * that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation4(
    val owner: FeatureActionsImpl2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = owner.loadMainProductCards(
        apply {
            this.result = result
            this.label = this.label or Int.MIN_VALUE
        },
    )
}
