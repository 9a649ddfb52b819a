// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a3.amount.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of A3AmountViewModel.processStepData
internal class RefreshContinuation(val viewModel: A3AmountViewModel, impl: Continuation<Any?>?) : ContinuationImpl(impl) {
    /**
     * These fields hold values that must survive a suspension of processStepData; this class
     * itself writes only savedResult and resumeFlags.
     */
    var refreshState: Any? = null
    var isForced: Boolean = false
    var savedResult: Any? = null
    var maxAttempts: Int = 0
    var isCancelled: Boolean = false
    var attemptCount: Int = 0
    var resumeFlags: Int = 0
    var refreshValue: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps all other bits of resumeFlags.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Resuming re-enters processStepData with null, false and false, so earlier state reaches
        // it only through this object.
        return viewModel.processStepData(null, false, false, this)
    }
}
