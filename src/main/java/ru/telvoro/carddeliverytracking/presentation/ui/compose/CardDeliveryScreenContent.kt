package ru.telvoro.carddeliverytracking.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

/**
 * Контент экрана трекинга для выбранного [FeedbackWidgetType].
 *
 * @param type выбранный тип виджета обратной связи.
 * @param modifier внешний модификатор контента.
 * @param onAction callback для действий контента.
 */
@Stable
interface CardDeliveryScreenContent {

    /**
     * Events arrive as Any, so implementations and the receiving view model must agree on which
     * event classes are sent through onAction.
     */
    @Composable
    fun Content(
        type: FeedbackWidgetType,
        modifier: Modifier,
        onAction: (Any) -> Unit,
    )
}
