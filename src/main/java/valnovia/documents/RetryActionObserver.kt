/*
 * Collects the view model's error-action flow, keeps only Retry actions and passes each one to
 * RetryActionCollector, suspending until the flow completes or the collecting coroutine is
 * cancelled.
 */
package valnovia.documents

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

class RetryActionObserver(
    private val viewModel: ForeignExtendingDocViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorActionHandler.observeErrorAction()
            .filterIsInstance<ErrorTemplateAction.Retry>()
            .collect(RetryActionCollector(viewModel))
    }
}
