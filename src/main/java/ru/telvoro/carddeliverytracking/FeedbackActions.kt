/*
 * Pairs a composable that renders a feedback widget of a given type and reports its closing
 * through onClose with a callback that receives the chosen type.
 */
package ru.telvoro.carddeliverytracking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

interface FeedbackActions {

    @Composable
    fun showFeedbackWidget(
        widgetType: FeedbackWidgetType,
        modifier: Modifier,
        onClose: (Any?) -> Unit
    )

    /**
     * The delivery id here is an Int, while CyleViaActions and RestApi take Long ids, so callers
     * moving between them must convert.
     */
    fun onFeedbackChosen(type: FeedbackWidgetType, deliveryId: Int)
}
