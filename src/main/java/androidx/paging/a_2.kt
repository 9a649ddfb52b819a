/*
 * Keeps b.d's locals o to s, its resumed result t and its label v across suspension, then
 * re-enters b.d with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class a_2(
    @JvmField val u: b,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    @JvmField
    var o: b? = null

    @JvmField
    var p: NullPaddedList<*>? = null

    @JvmField
    var q: f2_2? = null

    @JvmField
    var r: o2_2? = null

    @JvmField
    var s: Int = 0

    @JvmField
    var t: Any? = null

    @JvmField
    var v: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        t = result
        // The sign bit marks a resumption, so b.d continues from the saved label.
        v = v or Int.MIN_VALUE
        return u.d(null, null, 0, null, this)
    }
}
