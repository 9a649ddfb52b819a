/*
 * Holds the suspended state of MappingFlowCollector.emit: the saved fields and label record where
 * it stopped. On resume, invokeSuspend stores the result, sets the sign bit of label and calls
 * emit again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import app.categories.MappingFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation4(
    @field:JvmField val collector: MappingFlowCollector,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var savedA: Any? = null
    @JvmField var savedB: Any? = null
    @JvmField var savedC: Any? = null
    @JvmField var savedD: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
