/*
 * Builds a state transition that turns off delete buttons and leaves every other button as it was;
 * EnableDeleteButtonsUpdate does the reverse.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

// Marks every delete button of the settings state as disabled.
internal class DisableDeleteButtonsUpdate : (GoalSettingsState) -> GoalSettingsState {

    override fun invoke(state: GoalSettingsState): GoalSettingsState {
        // Buttons are matched by type, not by position, so every Delete button changes and the
        // list order is kept.
        val newButtons = state.buttons.map { btn ->
            if (btn.buttonType !is SettingsButtonModel.ButtonType.Delete) btn
            else btn.copy(isEnabled = false)
        }
        // The mapped list is wrapped in ListFormatter before it is copied into the new state.
        return state.copy(buttons = ListFormatter(newButtons))
    }
}
