/*
 * Reruns a view-model operation when a Retry action's handleKey equals one of the retry keys that
 * ErrorStateConsumer attaches to error templates.
 */
package completedata

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

internal class RetryActionCollector(private val viewModel: CompleteDataViewModel) :
    FlowCollector<ErrorTemplateAction.Retry> {
    override suspend fun emit(value: ErrorTemplateAction.Retry) {
        // The first equal key wins; a key matching none is ignored.
        when (value.handleKey) {
            viewModel.checkUserRetryKey.value -> viewModel.validateAndProceed()
            viewModel.downloadOfferRetryKey.value -> viewModel.startSaving()
            viewModel.documentCheckRetryKey.value -> viewModel.startRetry()
            viewModel.checkDataRetryKey.value -> viewModel.restartLoading()
            viewModel.refreshDataRetryKey.value -> viewModel.refreshData()
        }
    }
}
