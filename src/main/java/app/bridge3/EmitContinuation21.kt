/*
 * Holds four saved slots and the resume point of ViewStateCollector.emit; invokeSuspend stores the
 * result and re-enters emit with a null value and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of ViewStateCollector.emit between suspensions.
internal class EmitContinuation2(
    @JvmField val `this$0`: ViewStateCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps the resume point in its lower bits.
        this.label = label or Integer.MIN_VALUE
        return this.`this$0`.emit(null, this)
    }
}
