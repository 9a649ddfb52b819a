/*
 * Holds the label, result and offset of a suspended AppDependencies11.findCardByIcdbId call; on
 * resumption it stores the result, sets label's sign bit and re-enters that method with 0L and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunContinuation(
    val owner: AppDependencies11,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var offset: Long = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.findCardByIcdbId(0L, this)
    }
}
