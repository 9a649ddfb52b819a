@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.otp.continuations

import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the standard library, hence the file-level suppression.
internal class ResultContinuation(
    private val owner: IiaCloseViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var pendingValue: Any? = null
    var resultValue: Any? = null
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        resultValue = result
        // The sign bit tells the owner's state machine that it is being resumed.
        stateFlags = stateFlags or Int.MIN_VALUE
        // The null and false arguments are placeholders; on re-entry checkReturnPeriod restores
        // its state from this continuation's fields.
        return owner.checkReturnPeriod(
            null,
            false,
            this,
        )
    }
}
