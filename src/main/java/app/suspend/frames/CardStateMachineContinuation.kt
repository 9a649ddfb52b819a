/*
 * Holds the paused state of SharedHolder.fetchDefaultBonds, keeping a BeldeToMapper while it is
 * suspended. On resume it saves the result, sets the top bit of label and re-enters
 * fetchDefaultBonds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.suspend.frames

import app.ui5.SharedHolder
import beldeto.BeldeToMapper
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CardStateMachineContinuation(val owner: SharedHolder, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var label = 0
    var mapper: BeldeToMapper? = null
    var result: Result<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.fetchDefaultBonds(this)
    }
}
