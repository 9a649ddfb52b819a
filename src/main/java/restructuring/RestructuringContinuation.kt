/*
 * Keeps the resumption data for loadSuccessScreen: invokeSuspend stores the delivered result and
 * re-enters loadSuccessScreen with null params and itself, which lets it continue from result and
 * the saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package restructuring

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the success-screen loading coroutine; resumes it with the delivered result.
class RestructuringContinuation(
    val presenter: RestructuringAssistantViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedIndex: Int = 0
    var result: Result<Any?> = Result.success(null)
    var labelState: Int = 0

    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        this.result = resumeResult
        // Sets the top bit while keeping the low bits, so label 1 becomes 0x80000001.
        this.labelState = this.labelState or Int.MIN_VALUE
        return this.presenter.loadSuccessScreen(null, this)
    }
}
