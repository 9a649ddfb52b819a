/*
 * The current goalSettings are compared with the first value from observeSettings(). When nothing
 * changed, it only opens tariff info. Otherwise it creates the goal, shows amount input, tracks
 * completion against the previous settings, resets and then opens tariff info.
 */
package app.goal.settings

import app.goal.analytics.GoalType
import gi4.PririNixStrings
import kotlinx.coroutines.flow.first

internal suspend fun GoalSettingsViewModel.saveGoalSettingsCoroutine() {
        val previousSettings = goalSettingsInteractor.observeSettings().first()
        //Если попытались сохранить не изменив настройки, выходим без сохранения
        if (goalSettings == previousSettings) {
            router.openTariffInfo()
            return
        }
        goalSettingsInteractor.createGoal(settingsParams.productId.orEmpty(), settingsParams.productType)
        router.openAmountInput(PririNixStrings.pririnix_settings_success_edit_message)
        successAnalyticsEventHandler.trackGoalCompleted(
            location = "change",
            goalType = GoalType.FOR_ACCOUNT,
            accountNumbers = listOf(settingsParams.productType),
            previousSettings = previousSettings
        )
        // The state is reset only after analytics have read settingsParams.
        reset()
        router.openTariffInfo()
    }
