/*
 * Pairs an IndexedFlow of error actions with a handler that receives only
 * ErrorTemplateAction.Retry actions.
 */
package ru.telvoro.valnovia.domain.interactor

import app.flow.IndexedFlow
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

interface ErrorActionHandlerInteractor {
    fun observeErrorAction(): IndexedFlow
    fun handleRetry(action: ErrorTemplateAction.Retry)
}
