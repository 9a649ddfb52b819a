/*
 * Holds the paused state of TordeFenInteractorImpl.fetchStatus. On resume it saves the result,
 * sets the top bit of label and re-enters fetchStatus with only this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacypolicy.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrivacyPolicyLoadContinuation(val owner: TordeFenInteractorImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.fetchStatus(this)
    }
}
