/*
 * Holds the suspended state of loadPaymentState on the owning view model: a step label, saved
 * accrual and live data, and the resumed result. On resume it stores the result, marks the flags,
 * and re-enters loadPaymentState with itself.
 */
package solsalor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.businessmodel.accruals.AccrualModel
import androidx.lifecycle.MutableLiveData

// Continuation implementation shared across multiple usage sites
class PaymentStateContinuation(
    @JvmField val owner: AccrualPaymentViewModel,
    completion: ContinuationImpl
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var accrual: AccrualModel? = null
    @JvmField
    var model: MutableLiveData? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var resultFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Int.MIN_VALUE sets only the sign bit, leaving any other flag bits as they were.
        this.resultFlags = this.resultFlags or (Int.MIN_VALUE)
        return owner.loadPaymentState(0, false, this)
    }
}
