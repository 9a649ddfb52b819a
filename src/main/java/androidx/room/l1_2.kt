/*
 * Resumable state for the suspending p1_2.f: each resume stores the result in p and calls q.f
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.sync2.CloseBlocker

public class l1_2(
    @JvmField
    public val q: p1_2,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    @JvmField
    public var o: CloseBlocker? = null

    @JvmField
    public var p: Any? = null

    @JvmField
    public var r: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw resumed value, not a boxed Result
        this.p = result.value
        // Sets the top bit of r as the resume flag, keeping its lower bits as they were.
        this.r = r or Int.MIN_VALUE
        return q.f(this)
    }
}
