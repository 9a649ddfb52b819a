/*
 * Holds resume state for FeatureActionsHub.load: invokeSuspend saves the result, sets the sign bit
 * of label while keeping its low bits, and calls load with itself.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class MethodContinuation(
    val owner: FeatureActionsHub,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.load(this)
    }
}
