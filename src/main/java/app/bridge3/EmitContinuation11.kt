/*
 * Keeps the suspended state of a MappingCollector.emit call: four spill slots, the label and the
 * last result. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * emit again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation11 : ContinuationImpl {
    @JvmField
    var `L$0`: Any? = null
    @JvmField
    var `L$1`: Any? = null
    @JvmField
    var `L$2`: Any? = null
    @JvmField
    var `L$3`: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    val collector: MappingCollector

    constructor(collector: MappingCollector, completion: Continuation<Any?>) : super(completion) {
        this.collector = collector
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The set top bit marks this continuation as being resumed, not as a fresh call.
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
