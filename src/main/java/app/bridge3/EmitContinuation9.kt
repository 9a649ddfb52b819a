/*
 * Keeps the suspended state of SelectingCollector.emit: a state label, the last result and four
 * saved slots; the suppression lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of [SelectingCollector.emit]. */
internal class EmitContinuation9(private val owner: SelectingCollector, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var label: Int = 0
    override fun invokeSuspend(result1: Result<Any?>): Any? {
        result = result1
        // The sign bit flags a resume, while the low bits still hold the state number.
        label = label or Int.MIN_VALUE
        return owner.emit(
            null,
            this
        )
    }

    var result: Any? = null
    var savedState1: Any? = null
    var savedState2: Any? = null
    var savedState3: Any? = null
    var savedState4: Any? = null
}
