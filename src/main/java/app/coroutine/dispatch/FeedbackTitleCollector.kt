/*
 * Copies each emitted string into the comment text of FeedbackViewModel's content state and keeps
 * every other field.
 */
package app.coroutine.dispatch

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.pelbezo.presentation.model.FeedbackState

internal class FeedbackTitleCollector(
    private val viewModel: FeedbackViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // This cast throws if the state is not Content, for example after FeedbackSent.
        val content = viewModel.stateData as FeedbackState.Content
        viewModel.updateState {
            content.copy(
                commentText = value
            )
        }
    }
}
