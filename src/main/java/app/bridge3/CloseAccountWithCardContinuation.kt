/*
 * Holds resume state for DependenciesImpl.closeAccountWithCard; invokeSuspend saves the result,
 * sets the sign bit of label and calls that method again with this object.
 */
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CloseAccountWithCardContinuation(
    val owner: DependenciesImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var savedFirst: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.closeAccountWithCard(null, this)
    }
}
