/*
 * Records the latest retry action in a state flow that starts as null and exposes it read-only;
 * each handleRetry replaces the previous action.
 */
package valnovia.interactor

import app.flow.IndexedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

class ErrorActionHandlerImpl : ErrorActionHandlerInteractor {
    private val actionFlow = MutableStateFlow<ErrorTemplateAction.Retry?>(null)
    override fun handleRetry(action: ErrorTemplateAction.Retry) {
        // A state flow skips a value equal to its current one, so an equal retry is not emitted
        // again.
        actionFlow.value = action
    }

    override fun observeErrorAction(): IndexedFlow {
        return IndexedFlow(actionFlow.asStateFlow(), 1)
    }
}
