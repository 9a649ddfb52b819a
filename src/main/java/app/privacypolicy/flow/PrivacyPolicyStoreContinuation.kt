/*
 * Holds the paused state of TordeFenInteractorImpl.tryReactivate, keeping one value while it is
 * suspended. On resume it saves the result, sets the top bit of label and re-enters tryReactivate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacypolicy.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrivacyPolicyStoreContinuation(val owner: TordeFenInteractorImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?>? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.tryReactivate(this)
    }
}
