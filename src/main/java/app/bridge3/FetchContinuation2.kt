/*
 * Holds the result and label of a suspended OpenCreditCardActionsImpl.loadCards call; on
 * resumption it stores the result, sets label's sign bit and calls loadCards again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchContinuation2(
    val owner: OpenCreditCardActionsImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.loadCards(this)
    }
}
