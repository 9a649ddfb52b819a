/*
 * Lets callers draw a feedback widget for a FeedbackWidgetType, ask whether that type is shown,
 * and dismiss it; onOpened is passed into the composable.
 */
package ru.telvoro.brarivia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface FeedbackActions {
    @Composable
    fun FeedbackWidget(
        type: FeedbackWidgetType,
        modifier: Modifier,
        onOpened: () -> Unit,
    )

    fun isWidgetShown(type: FeedbackWidgetType): Boolean

    fun dismissWidget(type: FeedbackWidgetType)
}
