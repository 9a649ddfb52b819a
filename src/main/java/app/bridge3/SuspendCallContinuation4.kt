package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation4(
    private val owner: MeldaLiaActionsImpl2,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var savedA: Any? = null

    var savedB: Any? = null

    var savedC: Any? = null

    var savedD: Any? = null

    var result: Any? = null

    var stateFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        // Resumes loadMeldaLia with null arguments, so after suspension its inputs can only
        // come from fields held on this continuation.
        return owner.loadMeldaLia(null, null, this)
    }
}
