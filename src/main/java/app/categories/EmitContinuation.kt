/*
 * Keeps the suspended state of FilteringCollector.emit between resumptions: label holds the resume
 * point and the four spill fields hold values across a suspension. On resumption it saves the
 * result and re-enters emit, passing itself so emit can continue from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.categories

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(val outer: FilteringCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks that emit is being resumed
        this.label = label or Int.MIN_VALUE
        return this.outer.emit(null, this)
    }
}
