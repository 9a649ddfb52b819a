@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.notices.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state of [QrScannerRouter.awaitResult]; the sign bit of [label]
 * marks that the call is being resumed.
 */
class ResumeContinuation(
    private val owner: QrScannerRouter,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    /**
     * Locals that must survive a suspension point.
     */
    var spill0: Any? = null
    var spill1: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells awaitResult this call resumes a suspension; result holds the resumed
        // value.
        this.label = this.label or Int.MIN_VALUE
        return owner.awaitResult(null, this)
    }
}
