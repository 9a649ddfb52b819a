/*
 * Resumption object that re-enters controller.setDetectorEnabled with false, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Compiler vestiges: continuation classes for suspend functions
class DatabaseStopContinuation(
    val controller: PhoneCallsDetectorManagerImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var savedInput: Any? = null

    var savedState: Any? = null

    var labelBits: Int = 0

    /**
     * Stores the result in savedInput and sets the top bit of labelBits before re-entering;
     * savedState is not written here.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedInput = result
        labelBits = labelBits or Int.MIN_VALUE
        return controller.setDetectorEnabled(false, this)
    }
}
