/*
 * Keeps the suspended state of AdventViewModel.updatePrize: two untyped values, a boolean, the
 * last result and the resume label. On resumption it calls updatePrize again with itself as
 * continuation, so the function continues from these saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package advent.presenter

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadFlagContinuation(
    val viewModel: AdventViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var flag: Any? = null
    var savedValue: Any? = null
    var lastPrize = false
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        return viewModel.updatePrize(null, false, this)
    }
}
