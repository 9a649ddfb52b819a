/*
 * Sends one analytics event when a user interacts with an active goal, tagging it with the goal id
 * and the action type through the injected amplitude actions.
 */
package app.goal.analytics

import ru.telvoro.pririnix.AmplitudeActions
import ru.telvoro.pririnix.infrastructure.analytics.GoalCardAnalyticsEventHandler

class GoalCardAnalytics(
    val amplitude: AmplitudeActions
) : GoalCardAnalyticsEventHandler {

    fun trackActiveGoalInteraction(goalId: Long, action: String) {
        amplitude.logAmplitudeEvent(
            "SE_Active_Goal_Interaction",
            "idGoal" to goalId,
            "action_type" to action,
        )
    }
}
