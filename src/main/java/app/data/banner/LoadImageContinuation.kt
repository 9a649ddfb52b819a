/*
 * Holds the suspension state of ActionCallback.loadImage so that it can resume: invokeSuspend
 * stores the result and calls loadImage again with a null input and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.banner

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [ActionCallback.loadImage].
 */
class LoadImageContinuation(
    private val owner: ActionCallback,
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {
    var input: Any? = null
    var label = 0
    var result: Any? = null

    @Throws(IOException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label to mark this call as a resume.
        label = label or Int.MIN_VALUE
        return owner.loadImage(null, this)
    }
}
