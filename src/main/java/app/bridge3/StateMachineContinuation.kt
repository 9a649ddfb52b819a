/*
 * Holds a RenreRaBridge plus scratch fields for its load call; each resume stores the incoming
 * value, sets the sign bit of resultFlags and calls load again with itself.
 */
package app.bridge3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Carries the state of RenreRaBridge.load between suspensions.
 */
internal class StateMachineContinuation(
    val machine: RenreRaBridge,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var stateHolder: RenreRaMapper? = null

    var lastInput: Any? = null

    var resultFlags: Int = 0

    override fun invokeSuspend(p1: Any?): Any? {
        lastInput = p1
        resultFlags = resultFlags or Int.MIN_VALUE
        return machine.load(this)
    }
}
