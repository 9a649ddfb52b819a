/*
 * Continuation for DependenciesProvider.loadDepositDetails. On resume it stores the result, sets
 * the top bit of stateFlags and calls loadDepositDetails again with itself, so that call carries
 * on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation(
    private val owner: DependenciesProvider,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var state: EntityMapper? = null

    var result: Any? = null

    var stateFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return owner.loadDepositDetails(this)
    }
}
