/*
 * Serves as the continuation of a suspending TranslationHost.translate call: on resumption it
 * stores the result, flags the label, and calls translate again with itself so the host can carry
 * on with iterator, result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator

class SuspendContinuation(
    val host: TranslationHost,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {

    var iterator: ChannelIterator<*>? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        this.label = Int.MIN_VALUE or label
        return host.translate(this as Continuation<Boolean>)
    }

}
