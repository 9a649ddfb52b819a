/*
 * Resumption object that re-enters controller.startDetector with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Compiler vestiges: continuation classes for suspend functions
class StartCheckContinuation(
    val controller: PhoneCallsDetectorManagerImpl,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var labelBits: Int = 0

    var savedState: Any? = null

    /**
     * Puts the result in savedState and sets the top bit of labelBits before re-entering.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        savedState = result
        labelBits = labelBits or Int.MIN_VALUE
        return controller.startDetector(this)
    }
}
