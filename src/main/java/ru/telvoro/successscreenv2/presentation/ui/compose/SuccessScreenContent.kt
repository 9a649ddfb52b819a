/*
 * Contract for a composable that renders the success screen content for a given feedback widget
 * type, with the caller supplying the modifier.
 */
package ru.telvoro.successscreenv2.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface SuccessScreenContent {
    @Composable
    fun Content(
        widgetType: FeedbackWidgetType,
        modifier: Modifier
    )
}
