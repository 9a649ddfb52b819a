/*
 * Holds a resume state for MappingCollector.emit made of a label, four spill slots and the latest
 * result; invokeSuspend records the incoming result before calling emit again with a null value
 * and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.bridge3.MappingCollector

/**
 * Continuation frame of [MappingCollector.emit]; the high bit of [label] marks a resume.
 */
class EmitCollectContinuation(
    val collector: MappingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0

    var spillQ: Any? = null
    var spillT: Any? = null
    var spillS: Any? = null
    var spillU: Any? = null

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // On every resume, emit receives null as its value argument.
        return collector.emit(null, this)
    }
}
