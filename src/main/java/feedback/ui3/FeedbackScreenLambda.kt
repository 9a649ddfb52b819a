/*
 * Holds two composable bodies for the feedback screen, which share the same state, onEvent and
 * colors. Branch 0 treats the receiver as a ColumnScope and renders the feedback content. It wires
 * the rating, text and document events through remembered wrappers around onEvent. Any other
 * branch treats the receiver as a Modifier and renders the send button. state is fixed at
 * construction, so new content or a new loading flag needs a new instance.
 */
package feedback.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.cardless.ui2.EventDispatchLambda
import app.cardless.ui2.EventMapper
import app.ui.compose12.UiHelpers
import app.feedback.FeedbackStringIds
import feedbackstate.FeedbackContentState
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import app.ui.helpers3.AppHelpers

class FeedbackScreenLambda(
    val state: FeedbackContentState,
    val onEvent: (Any?) -> Unit,
    val colors: FeedbackColors,
    // Selects which of the two composable bodies this instance runs.
    val branch: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    @Composable
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?) {
        when (branch) {
            0 -> {
                val scope = receiver as ColumnScope
                // Each wrapper is keyed on onEvent, so a wrapper is recreated only when the event
                // callback itself changes.
                val handleRating = remember(onEvent) { EventMapper(4, onEvent) }
                val handleText = remember(onEvent) { EventMapper(5, onEvent) }
                val handleDocuments = remember(onEvent) { EventDispatchLambda(22, onEvent) }
                UiHelpers.FeedbackContent(
                    scope,
                    state,
                    handleRating,
                    handleText,
                    handleDocuments,
                    colors
                )
            }
            else -> {
                val modifier = receiver as Modifier
                // The button's loading indicator follows state.buttonLoading. The click handler is
                // keyed on onEvent, like the content wrappers.
                AppHelpers.FeedbackActionButton(
                    text = FeedbackStringIds.feedback_send,
                    modifier = modifier,
                    onClick = remember(onEvent) { EventDispatchLambda(23, onEvent) },
                    loading = state.buttonLoading,
                    colors = colors,
                )
            }
        }
    }
}
