/*
 * Picks what to re-run for a Retry action by comparing its handle key, with equals, against the
 * four keys that CheckDataErrorHandler puts into retryable templates; a key matching none of them
 * does nothing. The cast in emit throws on any other action type, so the upstream flow must filter
 * first, as CollectRetryActionsJob does.
 */
package app.checkdata

import app.cardflow.StateUpdater
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

class RetryActionCollector(private val viewModel: CheckDataViewModel) : FlowCollector<ErrorTemplateAction> {

    override suspend fun emit(value: ErrorTemplateAction) {
        with((value as ErrorTemplateAction.Retry).handleKey) {
            when (this) {
                viewModel.checkedFieldsEmpty.value -> {
                    viewModel.proceedToCompletion()
                }
                viewModel.fieldsLazy.value -> {
                    viewModel.launchCoroutine(CheckDataErrorHandler(viewModel, 1)) {
                        CheckDataWorker(viewModel, 1).run()
                    }
                }
                viewModel.formLazy.value -> {
                    viewModel.loadCheckData()
                }
                viewModel.dataLazy.value -> {
                    // Loading is switched on before the job; the job clears it on success, and the
                    // fallback error handler clears it on failure.
                    viewModel.updateState(StateUpdater(isLoading = true))
                    viewModel.launchCoroutine(CheckDataErrorHandler(viewModel, 3)) {
                        CompleteForeignFormJob(viewModel).run()
                    }
                }
            }
        }
    }
}
