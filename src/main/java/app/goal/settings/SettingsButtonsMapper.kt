package app.goal.settings

import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

/**
 * Sets every Create button to active. Other buttons and all other state fields are copied
 * unchanged.
 */
class SettingsButtonsMapper : (GoalSettingsState) -> GoalSettingsState {

    override fun invoke(state: GoalSettingsState): GoalSettingsState {
        return state.copy(
            buttons = state.buttons.map { button ->
                when (button.buttonType) {
                    is SettingsButtonModel.ButtonType.Create -> button.copy(isActive = true)
                    else -> button
                }
            }
        )
    }
}
