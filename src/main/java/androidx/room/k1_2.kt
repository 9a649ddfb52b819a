/*
 * Holds the resumable state of a suspending call on p1_2.d: its fields carry values across a
 * suspension, and each resume re-enters p1_2.d with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class k1_2(
    @JvmField
    public val u: p1_2,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    @JvmField
    public var o: PooledConnection? = null

    @JvmField
    public var p: String? = null

    @JvmField
    public var q: Array<String?>? = null

    @JvmField
    public var r: Int = 0

    @JvmField
    public var s: Int = 0

    @JvmField
    public var t: Any? = null

    @JvmField
    public var v: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw resumed value, not a boxed Result
        this.t = result.value
        // Setting the sign bit of v flags the resume for p1_2.d while leaving its lower bits
        // unchanged.
        this.v = v or Int.MIN_VALUE
        return p1_2.d(u, null, 0, this)
    }
}
