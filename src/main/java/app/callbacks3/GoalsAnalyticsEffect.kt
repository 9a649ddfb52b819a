/*
 * Sends a banner-click analytics label chosen by the goals-list widget event through the view
 * model's handler.
 */
package app.callbacks3

import ru.telvoro.businessmodel.goal.GoalsListWidgetEvent
import ru.telvoro.zenlator.infrastructure.analytics.AnalyticsEventHandler

suspend fun GoalsAnalyticsEffect(event: GoalsListWidgetEvent, viewModel: ZenlaTorViewModel) {
    val analyticsEventHandler: AnalyticsEventHandler = viewModel.analyticsEventHandler
    if (event == GoalsListWidgetEvent.OpenNewGoalClicked) {
        analyticsEventHandler.trackBannerClick("add_click")
    } else {
        if (event == GoalsListWidgetEvent.GoalDetailsClicked) {
            analyticsEventHandler.trackBannerClick("goal_click")
        } else {
            // Any other event throws, so each new event type needs its own branch above.
            throw NoWhenBranchMatchedException()
        }
    }
}
