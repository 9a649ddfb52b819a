/*
 * Keeps the saved state of a second suspended MappingCollector.emit path. The suppression allows
 * subclassing the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SecondFlowEmitContinuation(
    @JvmField val owner: MappingCollector<Any?, Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var item: Any? = null
    @JvmField var label: Int = 0
    @JvmField var state: Any? = null
    @JvmField var value: Any? = null
    @JvmField var collector: Any? = null
    @JvmField var result: Any? = null

    /**
     * Saves the result, with a failure saved as null. ORing in Int.MIN_VALUE turns label 3 into
     * -2147483645 and leaves the low bits intact. It then resumes through emit with this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrNull()
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
