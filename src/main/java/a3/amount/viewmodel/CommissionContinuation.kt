// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a3.amount.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of A3AmountViewModel.resolveNextStep
internal class CommissionContinuation(val viewModel: A3AmountViewModel, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
    /**
     * These fields hold values that must survive a suspension of resolveNextStep; this class
     * itself writes only savedResult and resumeFlags.
     */
    var commissionState: Any? = null
    var isValid: Boolean = false
    var savedResult: Any? = null
    var errorValue: Any? = null
    var resultValue: Any? = null
    var amountValue: Any? = null
    var requestKey: Any? = null
    var resumeFlags: Int = 0
    var retryCount: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // ORing in Int.MIN_VALUE sets only the sign bit and leaves every other bit of resumeFlags
        // unchanged.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Resuming re-enters resolveNextStep with null, null and false, so earlier state can reach
        // it only through this object.
        return viewModel.resolveNextStep(null, null, false, this)
    }
}
