/*
 * Shows the progress indicator when a retry action carrying the session retry key arrives.
 */
package app.residence2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

class RetryKeyCollector(private val viewModel: ResidenceViewModel) : FlowCollector<Any?> {

    override suspend fun emit(it: Any?) {
        // Other keys are ignored; a value that is not a Retry makes the cast throw.
        if ((it as ErrorTemplateAction.Retry).handleKey == "SESSION_RETRY_KEY") viewModel.router.showProgress(true)
    }
}
