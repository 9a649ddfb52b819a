/*
 * Contract for rendering a feedback widget of a given type inside Compose.
 */
package ru.telvoro.privilege

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface FeedbackActions {
    @Composable
    fun showFeedbackWidget(restId: FeedbackWidgetType, modifier: Modifier)
}
