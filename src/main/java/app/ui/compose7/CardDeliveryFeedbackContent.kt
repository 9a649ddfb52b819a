package app.ui.compose7

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.FeedbackActions
import ru.telvoro.carddeliverytracking.presentation.ui.compose.CardDeliveryScreenContent

/**
 * Renders the card delivery screen content by handing every parameter unchanged to
 * FeedbackActions.showFeedbackWidget.
 */
internal class CardDeliveryFeedbackContent(
    private val feedbackActions: FeedbackActions
) : CardDeliveryScreenContent {
    @Composable
    override fun Content(
        type: FeedbackWidgetType,
        modifier: Modifier,
        onAction: (Any) -> Unit,
    ) {
        // Widget events reach onAction only through the widget this call builds; a null event is
        // not passed on.
        feedbackActions.showFeedbackWidget(
            widgetType = type,
            modifier = modifier,
            onClose = { event -> event?.let(onAction) }
        )
    }
}
