/*
 * Frame for resuming MappingFlowCollector.emit, keeping the resume result, a label and four
 * spilled locals; invokeSuspend re-enters emit with a null value and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(@JvmField val owner: MappingFlowCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null
    @JvmField var spilled4: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit so emit reuses this frame rather than building a new one.
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
