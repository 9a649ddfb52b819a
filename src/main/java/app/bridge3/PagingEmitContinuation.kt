/*
 * Resume frame for the emit of an l1_2 owner, holding the result, a label and four spilled locals;
 * its completion may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import androidx.paging.l1_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagingEmitContinuation(
    @JvmField val owner: l1_2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null
    @JvmField var spilled4: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells emit that this frame is resuming, so it reuses the frame and jumps to
        // the saved label.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
