@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.suspend.frames

import app.ui5.SharedHolder
import beldeto.BeldeToMapper
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CardStateMachineEmitContinuation(val owner: SharedHolder, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?>? = null
    var mapper: BeldeToMapper? = null
    var value: Any? = null

    /**
     * Saves the result and re-enters fetchBeldeTo with this frame. The null argument is what
     * resumption passes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set and the low bits stay as they were. For example, 1 becomes
        // -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return owner.fetchBeldeTo(null, this)
    }
}
