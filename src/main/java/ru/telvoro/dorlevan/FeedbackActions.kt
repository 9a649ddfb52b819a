/*
 * Supplies a Composable feedback widget whose variant is chosen by FeedbackWidgetType and placed
 * with the caller's Modifier.
 */
package ru.telvoro.dorlevan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface FeedbackActions {
    @Composable
    fun FeedbackWidget(
        type: FeedbackWidgetType,
        modifier: Modifier,
    )
}
