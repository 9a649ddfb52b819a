/*
 * Stores the result and label for a suspended resumeActions call. On resume it sets the label's
 * top bit and re-enters the hub with itself.
 */
package app.bridge3

import kotlin.coroutines.Continuation

class SuspendContinuation3(
    val hub: FeatureActionsHub,
    val completion: Continuation<Any?>?
) {
    var result: Any? = null
    var label: Int = 0

    fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return hub.resumeActions(this)
    }
}
