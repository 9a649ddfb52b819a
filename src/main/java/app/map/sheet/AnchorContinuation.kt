/*
 * Keeps the four arguments, position, result and label of a suspended AnimatedSpec.updateAnchors
 * call; on resume it stores the result, sets label's sign bit and re-enters updateAnchors with
 * null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.map.sheet

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnchorContinuation(owner: AnimatedSpec, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var arg0: Any? = null
    var arg1: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    var position: Float = 0f
    var result: Any? = null
    var label: Int = 0
    val owner: AnimatedSpec

    init {
        this.owner = owner
    }

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.updateAnchors(null, null, this)
    }
}
