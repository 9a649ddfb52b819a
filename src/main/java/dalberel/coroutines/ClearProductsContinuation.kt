/*
 * Holds the state of a suspended ProductsRepoImpl.clearProducts call. Each resume stores the
 * outcome, flags state and re-enters clearProducts with this same object, returning whatever that
 * call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearProductsContinuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var value: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw stored value of the Result is kept. Setting the sign bit next turns a state of 1
        // into -2147483647 and leaves the low bits intact.
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.clearProducts(this)
    }
}
