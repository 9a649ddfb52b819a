/*
 * Keeps a suspended saveReference call, with the first, second, result and state slots surviving
 * between suspension and resume. Each resume flags state and calls saveReference with null and
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveReferenceContinuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var first: Any? = null
    var second: Any? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.saveReference(null, this)
    }
}
