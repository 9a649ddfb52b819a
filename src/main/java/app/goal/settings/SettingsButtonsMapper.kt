package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

/**
 * Sets every Create button to enabled. Other buttons and all other state fields are copied
 * unchanged.
 */
internal class SettingsButtonsMapper : (GoalSettingsState) -> GoalSettingsState {

    override fun invoke(state: GoalSettingsState): GoalSettingsState {
        return state.copy(
            buttons = ListFormatter(
                state.buttons.map { button ->
                    when (button.buttonType) {
                        is SettingsButtonModel.ButtonType.Create -> button.copy(isEnabled = true)
                        else -> button
                    }
                }
            )
        )
    }
}
