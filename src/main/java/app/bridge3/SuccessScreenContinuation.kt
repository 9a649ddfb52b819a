/*
 * Holds resume state for InterceptorSession.loadSuccessScreen, including a slot typed for a
 * SuccessScreenV2Api. invokeSuspend saves the result, sets the sign bit of label and calls that
 * method again with null and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.telvoro.successscreenv2.SuccessScreenV2Api

internal class SuccessScreenContinuation(
    val owner: InterceptorSession,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var savedFirst: Any? = null
    var api: SuccessScreenV2Api? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return owner.loadSuccessScreen(null, this)
    }
}
