/*
 * Holds the suspended state of a WindowUtils.capture call. When the coroutine machinery resumes
 * it, invokeSuspend stores the Result object in result and flags label. It then calls capture
 * again with zeros, null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import app.compat.WindowUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CaptureContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var pendingValue: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Старший бит метки отмечает возобновление после приостановки
        label = label or Int.MIN_VALUE
        return WindowUtils.capture(0, 0, null, this)
    }
}
