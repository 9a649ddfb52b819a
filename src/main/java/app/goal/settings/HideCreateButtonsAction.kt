/*
 * Produces a new settings state in which every Create-type button is disabled and every other
 * button is left unchanged. The mapped list is wrapped in ListFormatter before it is stored back.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

internal class HideCreateButtonsAction : (GoalSettingsState) -> GoalSettingsState {
    override fun invoke(prevState: GoalSettingsState): GoalSettingsState {
        return prevState.copy(
            buttons = ListFormatter(prevState.buttons.map { button ->
                if (button.buttonType is SettingsButtonModel.ButtonType.Create) {
                    // Only the enabled flag changes, and the rest of the button's fields carry
                    // over through copy.
                    button.copy(isEnabled = false)
                } else {
                    button
                }
            }),
        )
    }
}
