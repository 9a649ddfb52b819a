/*
 * Continuation for AnimationState.applyAnchors that holds values, scale and input between
 * suspensions. On resume it stores the result in input, sets the top bit of state, and calls
 * applyAnchors again with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose7

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapTransformContinuation(
    val owner: AnimationState,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var values: Map<*, *>? = null
    var scale: Float = 0f
    var input: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.input = result
        state = state or Integer.MIN_VALUE
        return owner.applyAnchors(null, null, this)
    }
}
