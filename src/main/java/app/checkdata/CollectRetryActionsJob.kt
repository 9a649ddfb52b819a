/*
 * Observes error-template actions, drops everything except Retry actions and hands each Retry to
 * RetryActionCollector, suspending for as long as the action flow keeps emitting.
 */
package app.checkdata

import kotlinx.coroutines.flow.mapNotNull
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

class CollectRetryActionsJob(private val viewModel: CheckDataViewModel) {
    suspend fun run() {
        viewModel.errorActionHandlerInteractor.observeActions()
            .mapNotNull { action ->
                action as? ErrorTemplateAction.Retry
            }
            .collect(
                RetryActionCollector(viewModel))
    }
}
