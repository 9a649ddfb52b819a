/*
 * Goal-success analytics contract, plus a static helper that forwards to
 * GoalSuccessAnalytics.trackGoalsSuccess.
 */
package ru.telvoro.pririnix.infrastructure.analytics

import app.goal.analytics.GoalSuccessAnalytics
import app.goal.analytics.GoalType
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.ProductType

internal interface GoalSuccessAnalyticsEventHandler {
    fun onGoalSuccess(goal: GoalType, settings: GoalSettingsEntity?)

    companion object {
        // @JvmStatic makes the helper callable as a static method from Java.
        @JvmStatic
        fun trackGoalCompleted(
            analytics: GoalSuccessAnalytics,
            eventName: String,
            goalType: GoalType,
            params: List<ProductType>,
            settings: GoalSettingsEntity,
        ) {
            // Passes the caller's arguments through unchanged, fixing the fourth argument to false
            // and the sixth to null.
            analytics.trackGoalsSuccess(
                eventName,
                goalType,
                params,
                false,
                settings,
                null,
            )
        }
    }
}
