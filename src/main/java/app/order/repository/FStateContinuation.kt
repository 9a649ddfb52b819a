/*
 * Holds the suspended state of TalsaRaRepositoryImpl.hasActiveRequest and, when resumed, stores
 * the delivered result and re-enters that method with itself.
 */
package app.order.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation-обёртка для [TalsaRaRepositoryImpl.hasActiveRequest]. */
internal class FStateContinuation(
    @JvmField val owner: TalsaRaRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption, while the low bits keep the step.
        this.label = this.label or Int.MIN_VALUE
        return owner.hasActiveRequest(this)
    }
}
