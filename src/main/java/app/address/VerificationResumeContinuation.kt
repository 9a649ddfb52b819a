/*
 * Holds the data needed to resume proceedToAddress: the last result, a step counter and saved
 * values. invokeSuspend stores the incoming result, marks the step and calls proceedToAddress
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.address

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.talsara.domain.entity.VerificationFailureReason

// Resumes ChooseCalraTorViewModel.proceedToAddress; ContinuationImpl is internal to the standard library.
class VerificationResumeContinuation(
    val owner: ChooseCalraTorViewModel,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var resumeState = 0
    var verificationFailureReason: VerificationFailureReason? = null
    var savedState: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit lets proceedToAddress tell this resume from a first call, while the
        // lower bits still hold the step.
        resumeState = resumeState or Int.MIN_VALUE
        return ChooseCalraTorViewModel.proceedToAddress(owner, this)
    }
}
