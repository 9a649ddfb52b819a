/*
 * Keeps the suspended state of confirmOperationAction: three saved arguments, a callback, an int,
 * stateBits and the last result. invokeSuspend stores the result, sets the sign bit of stateBits,
 * then calls confirmOperationAction again with null and 0L arguments and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transactionhistory.continuations

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConfirmOperationActionContinuation(@JvmField val owner: TransactionDetailsRouter, impl: ContinuationImpl)
    : ContinuationImpl(impl) {
    
    @JvmField var savedArg0: Any? = null
    @JvmField var savedArg1: Any? = null
    
    @JvmField var savedArg2: Any? = null
    @JvmField var callback: (() -> Unit)? = null

    @JvmField var savedInt: Int = 0
    
    @JvmField var stateBits: Int = 0
    
    @JvmField var result: Result<Any?>? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return owner.confirmOperationAction(null, 0L, null, null, null, this)
    }
}
