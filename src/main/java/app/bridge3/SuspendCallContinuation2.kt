// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Frame for ContactsLoaderActionsImpl2.loadPage; resuming stores the Result, then re-enters
 * loadPage with a null argument and this frame.
 */
class SuspendCallContinuation2(
    val owner: ContactsLoaderActionsImpl2,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var label = 0

    var firstLocal: Any? = null

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit: label 2 becomes Int.MIN_VALUE + 2.
        label = label or Int.MIN_VALUE
        return owner.loadPage(null, this)
    }
}
