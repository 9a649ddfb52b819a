/*
 * Holds the resumption state for suspending `p2_2.a`. Each resume stores the result, sets the sign
 * bit of `label`, and calls `p2_2.a` again with this object as its continuation. Apart from
 * `result` and `label`, the fields are not read or written in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class n2_2(
    @JvmField
    val type: p2_2,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    @JvmField
    var oldRefresh: p2_2? = null
    @JvmField
    var oldPrepend: n0_2Placeholder? = null
    @JvmField
    var callback: LoadStates? = null
    @JvmField
    var changed: f2_2? = null
    @JvmField
    var flag: Ref.BooleanRef? = null
    @JvmField
    var savedFlag: Boolean = false
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value.value
        // OR-ing in Int.MIN_VALUE sets only the top bit, so the lower bits of `label` are kept for
        // the re-entered call.
        this.label = this.label or Int.MIN_VALUE
        return p2_2.a(this.type, null, 0, 0, false, null, null, null, this)
    }
}
