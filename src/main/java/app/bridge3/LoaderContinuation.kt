/*
 * Resumes SuspendingTask.execute: invokeSuspend stores the outcome in result, sets the sign bit of
 * label without touching its lower bits, then returns whatever execute returns for this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoaderContinuation(
    val task: SuspendingTask,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return task.execute(this)
    }
}
