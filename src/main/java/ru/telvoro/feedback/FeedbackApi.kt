/*
 * Feedback widgets, each picked by FeedbackWidgetType. Composable calls draw a widget with custom
 * colours, with a child refresher, with survey and resize callbacks, or with a click handler.
 * Plain calls load a widget, set its badge count, hide it and check whether it is visible.
 */
package ru.telvoro.feedback

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomnav.internal.BottomNavCollectLambda
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType

public interface FeedbackApi {
    @Composable
    public fun styleWidget(
        type: FeedbackWidgetType,
        enabled: Boolean,
        modifier: Modifier,
        customColors: FeedbackColorsType,
    )

    /**
     * Takes its id as a BottomNavCollectLambda and returns an untyped, nullable result.
     */
    public fun loadWidget(
        widgetId: BottomNavCollectLambda,
    ): Any?

    public fun showBadge(type: FeedbackWidgetType, countBadge: Int)

    @Composable
    public fun showWidget(
        type: FeedbackWidgetType,
        modifier: Modifier,
        refresherWithChildren: p2_2,
    )

    /**
     * onShowSurvey receives a BottomNavCollectLambda, the same type loadWidget takes as its id,
     * and onResize takes no arguments.
     */
    @Composable
    public fun showWidgetWithActions(
        widgetId: FeedbackWidgetType,
        modifier: Modifier,
        onShowSurvey: (BottomNavCollectLambda) -> Unit,
        onResize: () -> Unit,
    )

    @Composable
    public fun showWidgetWithClick(
        type: FeedbackWidgetType,
        modifier: Modifier,
        onWidgetClick: () -> Unit
    )

    public fun hideWidget(type: FeedbackWidgetType)

    public fun isWidgetVisible(type: FeedbackWidgetType): Boolean
}
