package app.goal.settings

/**
 * Writes the held settings back through the interactor, or does nothing when they are null.
 */
internal suspend fun GoalSettingsViewModel.removeGoalSettingsCoroutine() {
        settingsParams.settings?.let {
            goalSettingsInteractor.setSettings(it)
        }
    }
