/*
 * Adapts FeedbackActions to the SuccessScreenContent contract, so the success screen's feedback
 * slot shows whatever widget FeedbackActions renders for the given type.
 */
package successscreen4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.successscreenv2.FeedbackActions
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreenContent

/**
 * Виджет обратной связи
 *
 * @see SuccessScreenContent
 */
class FeedbackSuccessScreenContent(private val feedbackActions: FeedbackActions) :
    SuccessScreenContent {

    @Composable
    override fun Content(feedbackWidgetType: FeedbackWidgetType, modifier: Modifier) {
        // The widget type and the caller's modifier are passed through unchanged.
        feedbackActions.renderFeedbackWidget(feedbackWidgetType, modifier)
    }
}
