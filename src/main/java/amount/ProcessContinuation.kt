/*
 * Keeps the state of the view model's openSuccessScreen across suspensions, with slots for values
 * needed after it resumes. invokeSuspend stores the resume result, sets the top bit of processed
 * so the call is seen as a resumption, and calls openSuccessScreen again with two nulls and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package amount

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ProcessContinuation : ContinuationImpl {
    var result: Any? = null

    var processed: Int = 0
    val viewModel: A2DAmountViewModel
    var successScreen: Any? = null
    var onDismiss: Any? = null
    var attemptSession: Any? = null

    constructor(viewModel: A2DAmountViewModel, impl: ContinuationImpl?) : super(impl) {
        this.viewModel = viewModel
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.processed = processed or Integer.MIN_VALUE
        return this.viewModel.openSuccessScreen(null, null, this)
    }
}
