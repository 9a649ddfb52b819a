/*
 * Keeps the state of the view model's confirmTransfer across suspensions. The var slots keep
 * values that the call needs after it resumes, result holds the resume value, and processed
 * records where to continue. On resumption, invokeSuspend stores the result, sets the top bit of
 * processed and calls confirmTransfer again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package amount

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

internal class NextStepContinuation : ContinuationImpl {
    val viewModel: A2DAmountViewModel
    var runRequisitesChange: Any? = null
    var onBackPress: Any? = null
    var onRequisitesClick: Any? = null
    var reviseResidualAction: Any? = null
    var reviseAmountAction: Any? = null
    var cancellationRequested: OtpConfirmationResult.Success? = null
    var result: Any? = null

    var processed: Int = 0

    constructor(viewModel: A2DAmountViewModel, impl: ContinuationImpl?) : super(impl) {
        this.viewModel = viewModel
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit while keeping the lower bits lets confirmTransfer tell a resumption
        // apart from a fresh call.
        this.processed = processed or Integer.MIN_VALUE
        return this.viewModel.confirmTransfer(null, this)
    }
}
