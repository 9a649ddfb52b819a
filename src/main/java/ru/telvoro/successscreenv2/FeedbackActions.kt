/*
 * Feedback widget hooks: a composable that draws a widget of a given type, and a check whether
 * that type is enabled.
 */
package ru.telvoro.successscreenv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface FeedbackActions {
    @Composable
    fun renderFeedbackWidget(widgetType: FeedbackWidgetType, modifier: Modifier)

    fun isWidgetEnabled(widgetType: FeedbackWidgetType): Boolean
}
