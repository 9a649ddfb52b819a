// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obrolin

import app.animation.ComposedHandler
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumption object for ComposedHandler.loadFormAddresses; the continuation passed in is handed to
 * ContinuationImpl as its completion.
 */
class SuspendingCallContinuation(
    @JvmField val owner: ComposedHandler,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    @JvmField
    var keyArg: String? = null

    @JvmField
    var spilledValue: Any? = null

    @JvmField
    var `result`: Any? = null

    @JvmField
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit leaves the low bits as they were. A label of 1 becomes 0x80000001,
        // that is -2147483647, and masking the bit off gives 1 back.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // Re-enters loadFormAddresses with this object and null for both other arguments. Whatever
        // it returns, including the suspension marker, goes back to the coroutine machinery.
        return owner.loadFormAddresses(null, null, this)
    }
}
