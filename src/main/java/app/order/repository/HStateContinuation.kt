/*
 * Keeps the suspended state of fetchApplicationStatus, including an ApplicationStatusMapper
 * snapshot held across the suspension, and on resumption records the result and calls that method
 * again with itself.
 */
package app.order.repository

import app.mapper7.ApplicationStatusMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation-обёртка для [TalsaRaRepositoryImpl.fetchApplicationStatus]. */
internal class HStateContinuation(
    @JvmField val owner: TalsaRaRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var snapshot: ApplicationStatusMapper? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit flags this as a resumed call.
        this.label = this.label or Int.MIN_VALUE
        return owner.fetchApplicationStatus(this)
    }
}
