/*
 * Suspends while collecting the error-action stream, passing only Retry actions on to
 * RetryActionCollector, which reruns the operation tied to each key.
 */
package completedata

import kotlinx.coroutines.flow.filterIsInstance
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

internal class ObserveRetryActions(private val viewModel: CompleteDataViewModel) {
    suspend operator fun invoke() {
        viewModel.errorActionHandler.observeActions()
            .filterIsInstance<ErrorTemplateAction.Retry>()
            .collect(RetryActionCollector(viewModel))
    }
}
