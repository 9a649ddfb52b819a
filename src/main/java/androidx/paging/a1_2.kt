/*
 * Keeps b1_2.a's locals o to s, its resumed result t and its label v across suspension, then
 * re-enters b1_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.paging

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class a1_2(
    @JvmField val u: b1_2,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    @JvmField
    var o: b1_2? = null

    @JvmField
    var p: Function2<*, *, *>? = null

    @JvmField
    var q: Collection<*>? = null

    @JvmField
    var r: Iterator<*>? = null

    @JvmField
    var s: Collection<*>? = null

    @JvmField
    var t: Any? = null

    @JvmField
    var v: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        t = result
        // The sign bit marks this call as a resumption of an existing frame.
        v = v or Int.MIN_VALUE
        return u.a(null, this)
    }
}
