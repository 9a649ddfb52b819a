/*
 * Holds the paused state of TordeFenInteractorImpl.evaluateStatus. On resume it saves the result,
 * sets the top bit of label and calls evaluateStatus with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacypolicy.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrivacyPolicyFetchContinuation(val owner: TordeFenInteractorImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?>? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.evaluateStatus(null, this)
    }
}
