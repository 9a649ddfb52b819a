/*
 * Resumption object that re-enters controller.initSdk with a null first argument and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calls

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StopScreeningContinuation(val controller: PhoneCallsDetectorManagerImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var savedState: Any? = null
    var labelBits: Int = 0
    var savedInput: Any? = null
    var savedValue: Any? = null
    /**
     * Only savedValue and labelBits are written here; savedState and savedInput are left
     * unchanged.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? { savedValue = result; labelBits = labelBits or Int.MIN_VALUE; return controller.initSdk(null, this) }
}
