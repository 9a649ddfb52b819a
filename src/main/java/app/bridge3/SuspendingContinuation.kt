@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [CardDetailsActions2.getAccounts]: stores the resumed result,
 * marks the label as resumed and re-enters the call.
 */
class SuspendingContinuation(
    @JvmField val owner: CardDetailsActions2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags a resumed call for getAccounts, while the low bits keep the
        // state number unchanged.
        label = label or Int.MIN_VALUE
        return owner.getAccounts(this)
    }
}
