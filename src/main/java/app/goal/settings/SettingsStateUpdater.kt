/*
 * A function object that copies a goal settings state with every Save button disabled. All other
 * buttons stay unchanged, and the list is rewrapped in ListFormatter.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

internal class SettingsStateUpdater : (GoalSettingsState) -> GoalSettingsState {
    override fun invoke(state: GoalSettingsState) = state.copy(
        buttons = ListFormatter(
            state.buttons.map { button ->
                if (button.buttonType is SettingsButtonModel.ButtonType.Save)
                    button.copy(isEnabled = false)
                else
                    button
            }
        )
    )
}
