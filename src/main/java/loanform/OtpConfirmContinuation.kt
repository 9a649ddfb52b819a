/*
 * Holds the locals of ConfirmViewModel.submitApplication while it is suspended, and re-enters that
 * method when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loanform

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

// Resume state of ConfirmViewModel.submitApplication
class OtpConfirmContinuation(
    val owner: ConfirmViewModel,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var savedValue0: Any? = null
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var success: OtpConfirmationResult.Success? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var savedValue5: Any? = null
    var savedValue6: Any? = null
    var savedValue7: Any? = null
    var resumeLabel = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value goes into savedValue7. submitApplication is then re-entered with null
        // for both arguments, so the saved fields are the only state carried across the
        // suspension.
        savedValue7 = result.value
        // Sets the sign bit of resumeLabel and leaves its lower bits unchanged.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return owner.submitApplication(null, null, this)
    }
}
