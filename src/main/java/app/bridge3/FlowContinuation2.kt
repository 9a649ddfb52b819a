@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow

class FlowContinuation2(
    // Reference to the hosting class/instance
    val outer: FeatureDependencies2,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    // Local variables persisted across suspension points
    var savedThird: Any? = null
    var savedSecond: Any? = null
    var savedFirst: Any? = null
    var savedFlow: Flow<*>? = null
    // Coroutine result and current state
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data
        // Setting the sign bit marks this as a resume, so loadSuccessScreen reuses this frame; the
        // lower bits still hold the state.
        label = label or Int.MIN_VALUE
        // Re-enters with a null first argument; the saved fields carry the state.
        return outer.loadSuccessScreen(null, this)
    }
}
