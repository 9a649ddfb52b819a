/*
 * Resumes MainActionsImpl.fetchBanners: invokeSuspend stores the result, sets the top bit of label
 * and re-enters fetchBanners with this continuation.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation2(@JvmField val owner: MainActionsImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.fetchBanners(this)
    }
}
