/*
 * Holds the paused state of TordeFenInteractorImpl.statusFromLce, keeping an LCE factory and a
 * value while it is suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacypolicy.flow

import gartero.ui.util.SimpleLceFactory
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PrivacyPolicyEntryContinuation(val owner: TordeFenInteractorImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?>? = null
    var lceFactory: SimpleLceFactory? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // statusFromLce is reached through the class, with owner passed as the first argument,
        // then null and this frame.
        return TordeFenInteractorImpl.statusFromLce(owner, null, this)
    }
}
