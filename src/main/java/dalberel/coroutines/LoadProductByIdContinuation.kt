/*
 * Resumes a suspended loadProductById call. It stores the outcome, flags state and calls
 * loadProductById again with 0L as the Long argument and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadProductByIdContinuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.loadProductById(0L, this)
    }
}
