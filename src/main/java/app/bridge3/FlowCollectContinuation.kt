/*
 * Keeps the saved state of a suspended FeatureDependencies2.loadSuccessScreen call so that call
 * can be resumed. The suppression lets it subclass the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

class FlowCollectContinuation(
    @JvmField val owner: FeatureDependencies2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var flow: Flow<*>? = null
    @JvmField var label: Int = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var result: Any? = null

    /**
     * Stores the result, keeping a failure as null. It then sets the sign bit of label, so label 1
     * becomes -2147483647 while the low bits still hold the resume point, and re-enters
     * loadSuccessScreen with this object.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrNull()
        label = label or Int.MIN_VALUE
        return owner.loadSuccessScreen(null, this)
    }
}
