/*
 * Holds a suspended refreshProducts call. Each resume stores the outcome, flags state and
 * re-enters refreshProducts with this same object, handing back whatever it returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RefreshProductsContinuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.refreshProducts(this)
    }
}
