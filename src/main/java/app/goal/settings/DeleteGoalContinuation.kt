/*
 * Runs the delete flow in a fixed order. It saves through the goal settings interactor, navigates
 * with the delete success message, tracks a goal-completed event tagged "delete", resets the
 * presenter and then opens goal creation.
 */
package app.goal.settings

import app.goal.analytics.GoalType
import gi4.PririNixStrings

// Deletes the goal, reports it to analytics and leaves the settings screen.
class DeleteGoalContinuation(private val presenter: GoalSettingsViewModel) {

    suspend fun invoke() {
        val router = presenter.router
        val params = presenter.settingsParams
        // A missing product id is passed on as an empty string.
        presenter.goalSettingsInteractor.saveGoal(params.productId ?: "", params.productType)
        router.openAmountInput(PririNixStrings.pririnix_settings_success_delete_message)
        presenter.successAnalyticsEventHandler.trackGoalCompleted(
            "delete",
            GoalType.FOR_ACCOUNT,
            listOf(params.productType),
            params.settings,
        )
        presenter.reset()
        router.openGoalCreation()
    }
}
