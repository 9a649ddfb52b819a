/*
 * Keeps the resume state of a suspended observeCreditCardNotifications call on AppDependencies11,
 * and on resume re-enters that function with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation4(
    val owner: AppDependencies11,
    completion: ContinuationImpl,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    var result: kotlin.Any? = null

    var resumeState: kotlin.Int = 0

    var delayMillis: kotlin.Long = 0
    public override fun invokeSuspend(result: Result<Any?>): kotlin.Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the top bit, which marks a re-entry and keeps the lower
        // state bits intact.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.observeCreditCardNotifications(0, this)
    }

}
