/*
 * Holds the resumption state of MultiFlowCollector.emit: the value last delivered, a step label
 * and four untyped slots that keep values across a suspension. On resume it records the value,
 * flags the label and re-enters emit with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentproviders.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.collect.MultiFlowCollector

/**
 * Suspension state of [MultiFlowCollector.emit].
 */
class ProviderFlowCollectContinuation(
    @JvmField val collector: MultiFlowCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit, so a label of 3 becomes Int.MIN_VALUE + 3
        // and the step number stays readable.
        label = label or Int.MIN_VALUE
        // Resumes emit with this continuation as its state holder.
        @Suppress("UNCHECKED_CAST")
        val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
        return emit(null, this)
    }
}
