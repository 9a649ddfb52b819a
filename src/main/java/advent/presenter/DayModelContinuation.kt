/*
 * Keeps the suspended state of AdventViewModel.openFullDay between resumptions: the view model,
 * three untyped locals, the full day model, the last result and a label that says where to
 * continue. When openFullDay finishes, the completion continuation is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package advent.presenter

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.advent.presentation.model.AdventDayModel

internal class DayModelContinuation(
    val viewModel: AdventViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var dayModel: AdventDayModel.FullDayModel? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // Resumption calls openFullDay again with this object as its continuation, so the function
        // continues from label and the saved fields.
        return AdventViewModel.openFullDay(viewModel, null, null, this)
    }
}
