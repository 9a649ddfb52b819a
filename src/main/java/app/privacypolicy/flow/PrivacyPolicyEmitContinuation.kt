/*
 * Holds the paused state of SwitchingFlowCollector.emit: label records where to resume, and the
 * other fields keep emit's locals while it is suspended. On resume, invokeSuspend saves the
 * result, sets the top bit of label and calls emit again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.privacypolicy.flow

import app.flows.SwitchingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class PrivacyPolicyEmitContinuation(val owner: SwitchingFlowCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Result<Any?>? = null
    var collector: FlowCollector<Any?>? = null
    var index = 0
    var item: Any? = null
    var element: Any? = null
    var key: Any? = null
    var previous: Any? = null
    var current: Any? = null
    var next: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
