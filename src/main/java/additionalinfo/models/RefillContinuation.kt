// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package additionalinfo.models

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefillContinuation(
    val owner: IxroLorViewModel,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The outcome is kept in result and the sign bit of label is set, so handleRouterAction
        // continues from its saved label instead of starting fresh.
        label = label or Int.MIN_VALUE
        return IxroLorViewModel.handleRouterAction(owner, this)
    }
}
