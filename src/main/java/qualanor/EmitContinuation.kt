package qualanor

import app.bridge3.MappingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * State of a suspended [MappingCollector.emit] call: the resumed result, the label and the spilled locals.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class EmitContinuation(
    @JvmField val collector: MappingCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var spill1: Any? = null

    @JvmField
    var spill2: Any? = null

    @JvmField
    var spill3: Any? = null

    @JvmField
    var spill4: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed value is stored before re-entering, so emit can read it from this object.
        this.result = result.value
        // Setting the sign bit marks this object as a resumed state, so emit reuses it instead of
        // starting afresh.
        label = label or Int.MIN_VALUE
        // Re-enters emit with this object as its continuation
        val emit = collector::emit as suspend Any?.() -> Unit
        // Returns COROUTINE_SUSPENDED if emit suspends again; otherwise returns its result.
        return emit.startCoroutineUninterceptedOrReturn(null, this as Continuation<Unit>)
    }
}
