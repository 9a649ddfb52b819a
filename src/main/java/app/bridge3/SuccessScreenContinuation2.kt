/*
 * Holds the suspended state of FeatureActionsProvider.showSuccessScreenAsync so the call can
 * resume. invokeSuspend saves the resumed value in input, sets the top bit of state, and calls the
 * method again with null params and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.successscreenv2.SuccessScreenV2Api

class SuccessScreenContinuation2(
    val owner: FeatureActionsProvider,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var api: SuccessScreenV2Api? = null
    var state: Int = 0
    var input: Any? = null
    var result: Any? = null

    override fun invokeSuspend(input: Any?): Any? {
        this.input = input
        state = state or Int.MIN_VALUE
        return owner.showSuccessScreenAsync(null, this)
    }
}
