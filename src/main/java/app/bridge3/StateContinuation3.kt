/*
 * Holds PridaVexAdapter.load's resumed result and state label between suspensions.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation3(
    private val owner: PridaVexAdapter,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, then re-enters load.
        label = label or Int.MIN_VALUE
        return owner.load(this)
    }
}
