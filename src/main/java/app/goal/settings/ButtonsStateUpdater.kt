/*
 * Takes a goal-settings state and returns a copy where each button of type Create is disabled and
 * all other buttons are kept as they are; the rebuilt list is wrapped in ListFormatter before it
 * is stored.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

internal class ButtonsStateUpdater : (GoalSettingsState) -> GoalSettingsState {

    override fun invoke(state: GoalSettingsState): GoalSettingsState = with(state) {
        copy(
            buttons = ListFormatter(buttons.map { button ->
                when (button.buttonType) {
                    is SettingsButtonModel.ButtonType.Create -> button.copy(isEnabled = false)
                    else -> button
                }
            })
        )
    }
}
