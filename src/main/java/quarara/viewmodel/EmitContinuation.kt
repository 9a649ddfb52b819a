@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package quarara.viewmodel

import app.emit.model.ModeCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ModeCollector.emit]: holds the resumed result, the state
 * machine label and the locals saved between suspensions.
 */
public class EmitContinuation(
    @JvmField public val collector: ModeCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Outcome passed on resume; stored so emit can read the awaited call's result once it
     * re-enters.
     */
    public var result: Result<Any?> = Result.success(null)

    @JvmField
    public var label: Int = 0

    /**
     * Slots hold emit's locals across a suspension point and are read back when it resumes.
     */
    @JvmField
    public var firstSpill: Any? = null

    @JvmField
    public var secondSpill: Any? = null

    @JvmField
    public var thirdSpill: Any? = null

    @JvmField
    public var fourthSpill: Any? = null

    @JvmField
    public var fifthSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of the suspended emit
        label = label or Int.MIN_VALUE
        // Re-enters emit with this continuation, so it resumes from the saved label.
        return collector.emit(null, this)
    }
}
