/*
 * Returns a copy of the settings state in which Create-type buttons get isEnabled = false and
 * other buttons are kept as they are. The result is wrapped in ListFormatter.
 */
package app.goal.settings

import app.util2.ListFormatter
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.SettingsButtonModel

internal class ResetCreateButtonsAction : (GoalSettingsState) -> GoalSettingsState {

    /**
     * The previous state is not modified, and a new state object is returned through copy.
     */
    override fun invoke(prevState: GoalSettingsState): GoalSettingsState = prevState.copy(
        buttons = ListFormatter(prevState.buttons.map { button ->
            if (button.buttonType is SettingsButtonModel.ButtonType.Create) {
                button.copy(isEnabled = false)
            } else {
                button
            }
        }),
    )
}
