/*
 * Holds the paused state of TordeFenInteractorImpl.refreshWhiteList, keeping an interactor
 * reference while it is suspended. On resume it saves the result, sets the top bit of label and
 * re-enters refreshWhiteList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacypolicy.flow

import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrivacyPolicyRepositoryContinuation(val owner: TordeFenInteractorImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var interactor: TordeFenInteractorImpl? = null
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.refreshWhiteList(this)
    }
}
