/*
 * Tracks a suspended loadAllProducts call, with machine, result and state kept on this object.
 * Each resume saves the outcome, flags state and calls loadAllProducts again with this
 * continuation, returning its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadAllProductsContinuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var machine: ProductsRepoImpl? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.loadAllProducts(this)
    }
}
