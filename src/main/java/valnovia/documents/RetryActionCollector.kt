/*
 * Handles retry actions for the document screen: a retry whose handleKey equals submitKey reruns
 * submitDocument, one equal to resubmitKey reruns submitDocumentWithoutDates, and any other key
 * does nothing.
 */
package valnovia.documents

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateAction

/** Repeats the submission that the retry action's key belongs to. */
class RetryActionCollector(
    private val viewModel: ForeignExtendingDocViewModel,
) : FlowCollector<ErrorTemplateAction.Retry> {
    override suspend fun emit(value: ErrorTemplateAction.Retry) {
        when (value.handleKey) {
            viewModel.submitKey -> {
                viewModel.submitDocument()
            }
            viewModel.resubmitKey -> {
                viewModel.submitDocumentWithoutDates()
            }
        }
    }
}
