/*
 * Keeps a suspended combineProductsV3 call alive. Its fields persist on this object between
 * suspension and resume, and invokeSuspend records the outcome, flags state and calls
 * combineProductsV3 again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CombineProductsV3Continuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var machine: ProductsRepoImpl? = null
    var results: List<Any?>? = null
    var items: List<Any?>? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.combineProductsV3(null, null, this)
    }
}
