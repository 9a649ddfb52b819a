@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package advent.presenter

import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.advent.presentation.model.AdventPrizeModel

/**
 * Keeps the suspended state of AdventViewModel.checkPrizeProgress: the prize model, three untyped
 * locals, the last result and the resume label. When the function completes, the completion
 * continuation is resumed with its value.
 */
internal class PrizeModelContinuation(
    val viewModel: AdventViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var prizeModel: AdventPrizeModel? = null
    var firstLocal: Any? = null
    var secondLocal: Any? = null
    var thirdLocal: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // checkPrizeProgress takes only a continuation, so resuming passes this object back and
        // the function continues from label.
        return viewModel.checkPrizeProgress(this)
    }
}
