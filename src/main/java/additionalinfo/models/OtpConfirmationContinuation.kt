// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package additionalinfo.models

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Holds the suspended state of IxroLorViewModel.confirmRefill between resumptions: the saved slots
 * and success keep its locals, and label records where it continues.
 */
internal class OtpConfirmationContinuation(
    val owner: IxroLorViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var success: OtpConfirmationResult.Success? = null
    var savedFifth: Any? = null
    var savedSixth: Any? = null
    var savedSeventh: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label marks this call as a resumption under Kotlin's
        // continuation convention, so confirmRefill continues instead of starting over.
        label = label or Int.MIN_VALUE
        return IxroLorViewModel.confirmRefill(owner, null, null, this)
    }
}
