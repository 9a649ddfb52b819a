/*
 * Keeps the suspended state of awaitOtpSignRepeat between resumptions: two saved arguments, label
 * and the last result. invokeSuspend stores the result, sets the sign bit of label, then calls
 * awaitOtpSignRepeat again with null arguments and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transactionhistory.continuations

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AwaitOtpSignRepeatContinuation(@JvmField val owner: TransactionDetailsRouter, impl: ContinuationImpl)
    : ContinuationImpl(impl) {
    @JvmField var savedArg0: Any? = null
    @JvmField var savedArg1: Any? = null
    
    @JvmField var label: Int = 0
    
    @JvmField var result: Result<Any?>? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.awaitOtpSignRepeat(null, null, this)
    }
}
