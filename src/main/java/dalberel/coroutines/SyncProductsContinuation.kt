/*
 * Holds a suspended syncProducts call, whose list, flag and index slots persist on this object
 * between suspension and resume. Each resume records the outcome, flags state and re-enters
 * syncProducts with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dalberel.coroutines

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SyncProductsContinuation(
    val owner: ProductsRepoImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var savedList: Any? = null
    var isFirst = false
    var index = 0
    var isDone = false
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of the suspended function
        state = state or Int.MIN_VALUE
        return owner.syncProducts(this)
    }
}
