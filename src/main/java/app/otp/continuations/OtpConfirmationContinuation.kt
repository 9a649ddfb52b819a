@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.otp.continuations

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

// ContinuationImpl is internal to the standard library, hence the file-level suppression.
internal class OtpConfirmationContinuation(
    private val owner: IiaCloseViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * Locals of the suspended closeStrategy call are parked in these fields so they survive
     * suspension and can be restored when it resumes.
     */
    var pendingOtp: Any? = null
    var pendingRequest: Any? = null
    var pendingCode: Any? = null
    var pendingToken: Any? = null
    var pendingSession: Any? = null
    var pendingValue: Any? = null
    var successResult: OtpConfirmationResult.Success? = null
    var resultValue: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // The sign bit tells the owner's state machine that it is being resumed.
        stateFlags = stateFlags or Int.MIN_VALUE
        // The null arguments are placeholders; on re-entry the state machine reads its state from
        // this continuation instead.
        return owner.closeStrategy(null, null, this)
    }
}
