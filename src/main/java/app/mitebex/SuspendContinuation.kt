/*
 * Keeps the suspended state of StateEventCollector.onScanResult: a field id, a chained value, the
 * resume result and a label. On resume it stores the result, sets the label's sign bit and
 * re-enters onScanResult with itself.
 */
package app.mitebex

import app.authsettings.flow.StateEventCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation(
    val owner: StateEventCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var fieldId: String? = null
    var chainedValue: Any? = null
    var result: Any? = null

    override fun invokeSuspend(outerResult: Result<Any?>): Any? {
        this.result = outerResult
        label = label or Int.MIN_VALUE
        return owner.onScanResult(null, this)
    }

    var label = 0
}
