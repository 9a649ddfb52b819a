/*
 * Keeps the suspended state of AppFeatureBridge.fetchBanners, namely a state label, the last
 * result and one saved value, and on resume calls fetchBanners again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [AppFeatureBridge.fetchBanners]. */
internal class SuspendContinuation2(private val owner: AppFeatureBridge, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var label: Int = 0
    override fun invokeSuspend(result1: Result<Any?>): Any? {
        result = result1
        label = label or Int.MIN_VALUE
        return owner.fetchBanners(null, this)
    }

    var result: Any? = null
    var savedValue: Any? = null
}
