/*
 * Continuation for DraftInteractorImpl.saveInputData, extending the standard library's internal
 * ContinuationImpl, which the file-level suppression allows. When resumed it stores the outcome in
 * local, sets the top bit of result, and calls saveInputData again with null input, false and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.draft

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity

internal class DraftLoadContinuation2(
    val interactor: DraftInteractorImpl, continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var inputData: DraftInputDataEntity? = null
    var holder: Boolean = false
    var local: Any? = null
    var result: Int = 0
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        local = outcome
        result = result or Int.MIN_VALUE
        return interactor.saveInputData(null, false, this)
    }
}
